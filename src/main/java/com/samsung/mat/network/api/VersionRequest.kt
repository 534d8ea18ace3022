/*
 * Builds a GET to the version endpoint that carries the caller's version string.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class VersionRequest : CommRequest() {
    init {
        url = "version"
        method = "GET"
        paramHashMap = hashMapOf()
    }

    fun setVersion(value: String?) {
        paramHashMap!!.put("version", value)
    }
}
