/*
 * Builds a GET request to "confirm" whose parameters are gathered by setters into paramHashMap,
 * which the constructor creates before any setter can run.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class ConfirmRequest : CommRequest {
    constructor() : super() {
        this.url = "confirm"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    fun setAuditId(value: String?) {
        // Calling a setter again replaces that key's earlier value, and a null value is stored
        // under the key.
        paramHashMap!!.put("audit_id", value)
    }

    fun setSerialNo(value: String?) {
        paramHashMap!!.put("serial_no", value)
    }

    fun setQrCode(value: String?) {
        paramHashMap!!.put("qr_code", value)
    }

    fun setbarCode(value: String?) {
        paramHashMap!!.put("bar_code", value)
    }

    fun setState(value: String?) {
        paramHashMap!!.put("state", value)
    }
}
