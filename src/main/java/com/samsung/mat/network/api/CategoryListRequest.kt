/*
 * Builds the "categoryList" GET request. The constructor sets the endpoint, method and a fresh
 * map, and the two setters add the audit id and category type.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class CategoryListRequest : CommRequest {
    constructor() : super() {
        this.url = "categoryList"
        this.method = "GET"
        paramHashMap = HashMap()
    }
    fun setAuditId(value: String?) {
        paramHashMap!!.put("audit_id", value)
    }
    fun setCategoryType(value: String?) {
        paramHashMap!!.put("category_type", value)
    }
}
