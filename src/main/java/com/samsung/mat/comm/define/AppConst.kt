/*
 * Holds shared strings and numbers in nested objects grouped by use: scan types and keys, category
 * codes, REST status values and timeouts, push message keys, scan filters, radio button states,
 * notice, page and device type codes, and status strings for assets, confirmations and issues.
 * Most are const vals, which Kotlin inlines into the code that uses them, so a changed value takes
 * effect only after callers are recompiled. ASSET_INFO and IS_QUICK_SCAN are plain vals and are
 * read at run time instead. Code that uses these strings compares them exactly, so any change in
 * case or spacing changes what matches.
 */
package com.samsung.mat.comm.define

object AppConst {
    const val INTENT_FILTER_NOTIFICATION_BADGE_UPDATE: String = "com.franmontiel.persistentcookiejar.badge_update"

    const val PRODUCT_TYPE: String = "PRODUCT_TYPE"
    const val DTS_CODE: String = "16252500"

    val ASSET_INFO: String = "ASSET_INFO"
    val IS_QUICK_SCAN: String = "IS_QUICK_SCAN"

    const val GET: String = "GET"
    const val POST: String = "POST"
    const val DELETE: String = "DELETE"
    const val REC: String = "REC"

    object Scan {
        const val TYPE_ASSETTAG: String = "ASSETTAG"
        const val TYPE_QRCODE: String = "QRCODE"

        /**
         * These two differ only in case and spacing, so an exact comparison against one does not
         * match the other.
         */
        const val KEY_DECIDE1: String = "QR Code"
        const val KEY_DECIDE2: String = "qrcode"
        const val KEY_Serial: String = "Serial#"
    }

    object CategoryType {
        const val FA: String = "FA"
        const val PS: String = "PS"
    }

    object Rest {
        // API Return Status
        const val STATUS_OK: String = "ok"
        const val STATUS_OUT: String = "out"

        // connection timeout
        const val CONNECT_TIMEOUT: Int = 10
        /**
         * Like CONNECT_TIMEOUT, a bare number whose unit is set by the client that reads it.
         */
        const val WRITE_TIMEOUT: Int = 10
        const val READ_TIMEOUT: Int = 10
    }

    object FCM {
        const val KEY_BADGE_QTY: String = "badge_qty"
        const val KEY_TITLE: String = "title"
        const val KEY_BODY: String = "body"
    }

    object ScanType {
        const val ALL: String = "All"
        const val SCAN: String = "Scannable"
        const val NONSCAN: String = "NonScannable"
    }

    object RADIO_BTN_STATE {
        /**
         * Unlike the other two states, this value is not the same as its name.
         */
        const val NOT_APPLICABLE: String = "NA"
        const val AT_OFFICE_SELECTED: String = "AT_OFFICE_SELECTED"
        const val AT_HOME_SELECTED: String = "AT_HOME_SELECTED"
    }

    object NoticeType {
        const val N: String = "N"
        const val R: String = "R"
        const val E: String = "E"
        const val A: String = "A"
    }

    object PageType {
        const val HOME: String = "HOME"
        const val INVENTORY: String = "INVENTORY"
    }

    object DtsType {
        const val DESKTOP = "101"
        const val LAPTOP = "103"
    }

    object AssetStatus {
        const val COMPLETED: String = "completed"
        const val EXPIRED: String = "expired"
        const val REQUIRED: String = "required"
        const val DISPOSED: String = "disposed"
        const val LOST: String = "lost"
        const val BROKEN: String = "broken"
        const val DAMAGED: String = "damaged"
        const val RETURN: String = "return"
        /**
         * The name is ISSUES but the stored value is "issued".
         */
        const val ISSUES: String = "issued"
    }

    object ConfirmStatus {
        const val COMPLETED: String = "completed"
        /**
         * The values mix lower-case single words with capitalised phrases that contain spaces.
         */
        const val INCORRECT_SERIAL: String = "Incorrect Serial"
        const val INCORRECT_USER: String = "Incorrect User"
        const val INCORRECT_LOCATION: String = "Incorrect Location"
        const val DISPOSED: String = "disposed"
        const val LOST: String = "lost"
        const val BROKEN: String = "broken"
        const val RETURN: String = "return"
    }

    /**
     * Repeats a subset of the ConfirmStatus values as separate constants, so editing one object
     * leaves the others unchanged.
     */
    object IssueStatus {
        const val COMPLETED: String = "completed"
        const val DISPOSED: String = "disposed"
        const val LOST: String = "lost"
        const val BROKEN: String = "broken"
        const val RETURN: String = "return"
    }
}
