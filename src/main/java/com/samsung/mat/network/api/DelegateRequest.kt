/*
 * Builds a POST request on "delegate", the endpoint the list and delete requests also use with
 * other methods.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class DelegateRequest : CommRequest {
    constructor() : super() {
        this.url = "delegate"
        this.method = "POST"
        paramHashMap = HashMap()
    }

    /**
     * The given string is stored under the plural key user_ids.
     */
    fun setDelegateUserId(value: String?) {
        paramHashMap!!.put("user_ids", value)
    }
}
