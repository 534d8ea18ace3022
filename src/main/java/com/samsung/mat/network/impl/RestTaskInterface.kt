/*
 * Callback contract for a REST task: parsed JSON success, server error response, or failure code
 * with message.
 */
package com.samsung.mat.network.impl

import com.google.gson.JsonElement
import com.samsung.mat.network.CommResponse

interface RestTaskInterface {
    fun onSuccess(jsonElement: JsonElement?)
    fun onError(response: CommResponse)
    fun onFailure(errorCode: Int, errorMessage: String?)
}
