/*
 * Builds a GET request on "delegate" that sends no parameters, because nothing ever fills its map.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class DelegateListRequest : CommRequest {
    constructor() : super() {
        this.url = "delegate"
        this.method = "GET"
        paramHashMap = HashMap()
    }
}
