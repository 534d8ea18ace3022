/*
 * Builds the "login" GET request, putting the user id, password and device id into a fresh
 * parameter map under the server's keys.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class LoginRequest : CommRequest {
    constructor() : super() {
        this.url = "login"
        this.method = "GET"
        paramHashMap = HashMap()
    }

    fun setUserId(value: String?) {
        paramHashMap!!.put("user_id", value)
    }

    fun setPWD(value: String?) {
        paramHashMap!!.put("passwd", value)
    }

    fun setDeviceId(value: String?) {
        paramHashMap!!.put("device_id", value)
    }
}
