/*
 * Sets up, on construction, a GET to "logout" with an empty parameter map.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

import java.util.HashMap

class LogoutRequest : CommRequest() {

    init {
        url = "logout"
        method = "GET"
        paramHashMap = HashMap()
    }

}
