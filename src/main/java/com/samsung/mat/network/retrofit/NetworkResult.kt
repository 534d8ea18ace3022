/*
 * Models a network outcome: Success carries data, Error a message plus optional data, Loading
 * neither.
 */
package com.samsung.mat.network.retrofit

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T?) : NetworkResult<T>(data = data)

    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data = data, message = message)

    class Loading<T> : NetworkResult<T>()
}
