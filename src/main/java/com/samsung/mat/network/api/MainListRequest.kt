/*
 * Builds a GET to "main" whose query values are added through the setters after construction.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

import java.util.HashMap

class MainListRequest : CommRequest() {

    init {
        url = "main"
        method = "GET"
        paramHashMap = HashMap()
    }

    /**
     * Each setter depends on init having created the map; calling one again overwrites that key's
     * earlier value.
     */
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }

    fun setCategoryType(value: String?) {
        paramHashMap!!.put("category_type", value)
    }

    fun setMappingCode(value: String?) {
        paramHashMap!!.put("mapping_code", value)
    }

}
