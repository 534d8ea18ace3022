/*
 * Category data whose only constructor copies every field from another Category.
 */
package com.samsung.mat.model

import com.google.gson.annotations.SerializedName

class Category(c: Category) {
    var CATEGORY_TYPE: String
    var MAPPING_CODE: String
    var MAPPING_SUB: String
    var CATEGORY_DESC: String
    var CATEGORY_NAME: String
    var QR_PREFIX: String
    /**
     * The empty-string default is always overwritten by the copy in init.
     */
    var QR_YN = ""
    var COUNT: Int
    var CATEGORY_ICON_URL: String
    /**
     * Gson maps the JSON key "SelectFlag" to this property; the other properties use their own
     * names as keys.
     */
    @SerializedName("SelectFlag") var selectFlag: Boolean

    init {
        CATEGORY_TYPE = c.CATEGORY_TYPE
        MAPPING_CODE = c.MAPPING_CODE
        MAPPING_SUB = c.MAPPING_SUB
        CATEGORY_DESC = c.CATEGORY_DESC
        CATEGORY_NAME = c.CATEGORY_NAME
        QR_YN = c.QR_YN
        COUNT = c.COUNT
        QR_PREFIX = c.QR_PREFIX
        CATEGORY_ICON_URL = c.CATEGORY_ICON_URL
        selectFlag = c.selectFlag
    }
}
