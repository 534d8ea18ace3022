/*
 * Builds a DELETE request on the "delegate" endpoint, naming the delegation to remove by its
 * integer id.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class DelegateDeleteRequest : CommRequest {
    constructor() : super() {
        this.url = "delegate"
        this.method = "DELETE"
        paramHashMap = HashMap()
    }
    fun setDelegateId(value: Int) {
        paramHashMap!!.put("delegation_id", value)
    }
}
