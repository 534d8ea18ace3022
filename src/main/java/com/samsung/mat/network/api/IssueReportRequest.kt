/*
 * Builds the "issue" GET request that reports a problem with one asset in an audit. The audit id
 * and serial number pick the asset, and the issue type, title and content describe the problem,
 * each stored as its own map entry.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class IssueReportRequest : CommRequest {
    constructor() : super() {
        this.url = "issue"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }

    fun setSerialNo(value: String?) {
        paramHashMap!!.put("serial_no", value)
    }

    fun setIssueType(value: String?) {
        paramHashMap!!.put("issue_type", value)
    }

    fun setTitle(value: String?) {
        paramHashMap!!.put("title", value)
    }

    fun setContent(value: String?) {
        paramHashMap!!.put("content", value)
    }
}
