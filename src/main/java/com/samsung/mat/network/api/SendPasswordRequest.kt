/*
 * Builds a GET request to the sendPasswd endpoint with a single user_id parameter.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class SendPasswordRequest : CommRequest() {
    init {
        url = "sendPasswd"
        method = "GET"
        paramHashMap = hashMapOf()
    }

    fun setUserId(value: String?) {
        // A repeat call replaces the earlier user_id.
        paramHashMap!!.put("user_id", value)
    }
}
