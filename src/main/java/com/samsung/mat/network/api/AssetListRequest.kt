/*
 * Builds the "assetList" GET request. The constructor fixes the endpoint and method and gives each
 * request its own empty parameter map, and each setter stores one filter or paging value under the
 * key the server reads.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class AssetListRequest : CommRequest {
    constructor() : super() {
        this.url = "assetList"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    /**
     * Setting the same key again replaces the earlier value, since the map keeps one entry per
     * key.
     */
    fun setLastSerialNo(value: String?) {
        paramHashMap!!.put("last_serialno", value)
    }
    fun setLimit(value: Int) {
        paramHashMap!!.put("limit", value)
    }
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }
    fun setCategoryType(value: String?) {
        paramHashMap!!.put("category_type", value)
    }
    fun setState(value: String?) {
        paramHashMap!!.put("state", value)
    }
    fun setMappingCode(value: String?) {
        paramHashMap!!.put("mapping_code", value)
    }
    fun setQrYn(value: String?) {
        paramHashMap!!.put("qr_yn", value)
    }
}
