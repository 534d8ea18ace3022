/*
 * Eight mutable properties default to zero or empty, giving a no-argument constructor.
 */
package com.samsung.mat.model

data class Notification(
    var NOTICE_ID: Int = 0,
    var NOTICE_TYPE: String = "",
    var TITLE: String = "",
    var CONTENT: String = "",
    var SERIAL_NO: String = "",
    var SEQ_NO: Int = 0,
    var READ_YN: String = "",
    var CREATE_DT: String = ""
)
