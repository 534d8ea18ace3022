/*
 * Builds the "search" GET request, taking a user id to match and an integer page number for paged
 * results.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class DelegateSearchRequest : CommRequest {
    constructor() : super() {
        this.url = "search"
        this.method = "GET"
        paramHashMap = HashMap()
    }

    fun setUserId(value: String?) {
        paramHashMap!!.put("user_id", value)
    }

    fun setPage(value: Int) {
        paramHashMap!!.put("page", value)
    }

}
