/*
 * Builds a GET to "notices" whose filters are added through the setters after init has created the
 * map.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

import java.util.HashMap

class NotificationListRequest : CommRequest() {

    init {
        url = "notices"
        method = "GET"
        paramHashMap = HashMap()
    }

    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }

    /**
     * Unlike the audit id, the notice id is stored as an Int value.
     */
    fun setNoticeId(value: Int) {
        paramHashMap!!.put("notice_id", value)
    }

}
