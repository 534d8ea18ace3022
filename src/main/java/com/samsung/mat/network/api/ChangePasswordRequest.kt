/*
 * Builds the "changePasswd" GET request, collecting the current, new and confirmation passwords in
 * its parameter map.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class ChangePasswordRequest : CommRequest {
    constructor() : super() {
        this.url = "changePasswd"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    /**
     * The current password goes under "passwd", the same key that LoginRequest uses.
     */
    fun setOldPassword(value: String?) {
        paramHashMap!!.put("passwd", value)
    }
    fun setNewPassword(value: String?) {
        paramHashMap!!.put("new_passwd", value)
    }
    fun setConfirmPassword(value: String?) {
        paramHashMap!!.put("confirm_passwd", value)
    }
}
