/*
 * Gson fills these properties from the login reply, mapping upper-case JSON keys onto Kotlin
 * names. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, and any key missing from the reply keeps its empty string or zero.
 */
package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("FA_AUDIT_START") var faAuditStart:String = "",
    @SerializedName("FA_AUDIT_END") var faAuditEnd:String = "",
    @SerializedName("FA_AUDIT_ID") var faAuditId:String = "",
    @SerializedName("PS_AUDIT_START") var psAuditStart:String = "",
    @SerializedName("PS_AUDIT_END") var psAuditEnd:String = "",
    @SerializedName("PS_AUDIT_ID") var psAuditId:String = "",
    @SerializedName("NOTI_QTY") var notiQTY:Int = 0,
    @SerializedName("TERMS_AGREE_YN") var termsAgreeYN:String = "",
    @SerializedName("TEMP_PASSWD_YN") var tempPassYN:String = "",
    @SerializedName("USER_ID") var userId:String = "",
    @SerializedName("USER_NAME") var userName:String = "",
    @SerializedName("USER_EMAIL") var userEmail:String = "",
    @SerializedName("FA_BULK_APPROVAL") var faBulkApprovalYN:String = ""
)
