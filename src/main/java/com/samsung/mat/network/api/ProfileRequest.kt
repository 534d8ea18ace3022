/*
 * Sets up, on construction, a GET to "profile" with an empty parameter map.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

import java.util.HashMap

class ProfileRequest : CommRequest() {

    init {
        url = "profile"
        method = "GET"
        paramHashMap = HashMap()
    }

}
