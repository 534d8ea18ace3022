/*
 * Builds the "asset" GET request for a single asset, storing the audit id, serial number and bar
 * code in its own parameter map under the server's keys.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class AssetRequest : CommRequest {
    constructor() : super() {
        this.url = "asset"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }
    fun setSerialNo(value: String?) {
        paramHashMap!!.put("serial_no", value)
    }
    fun setBarCode(value: String?) {
        paramHashMap!!.put("bar_code", value)
    }
}
