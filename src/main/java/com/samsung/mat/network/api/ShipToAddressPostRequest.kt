/*
 * Builds a POST to the same ship endpoint as the GET and fills its parameter map one setter at a
 * time with audit, serial and address fields.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class ShipToAddressPostRequest : CommRequest() {
    init {
        url = "ship"
        method = "POST"
        paramHashMap = hashMapOf()
    }

    /**
     * Each setter writes one key, a second call overwrites it, and a null value is kept in the
     * map.
     */
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }

    fun setSerialNo(value: String?) {
        paramHashMap!!.put("serial_no", value)
    }

    fun setAddress(value: String?) {
        paramHashMap!!.put("addr", value)
    }

    fun setCityName(value: String?) {
        paramHashMap!!.put("city_name", value)
    }

    fun setStateName(value: String?) {
        paramHashMap!!.put("state_name", value)
    }

    fun setZipCode(value: String?) {
        paramHashMap!!.put("zip_code", value)
    }
}
