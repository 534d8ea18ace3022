/*
 * Turns loose string input into usable values: missing text becomes an empty string, a string of
 * epoch milliseconds becomes a formatted date or a Long where zero means no value, and a
 * pipe-separated list of key=value entries becomes an insertion-ordered map.
 */
package com.samsung.mat.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

object Convert {
    fun NVL(value: String?): String {
        return if (value.isNullOrEmpty()) "" else value
    }

    fun DATE(longStr: String?): String {
        if (TextUtils.isEmpty(longStr))
            return ""
        // Unparsable input falls back to 0L, so it is treated the same as a literal "0" and gives
        // an empty string below.
        val value = try {
            longStr?.toLong();
        } catch (e:Exception) {
            e.stackTrace
            0L
        }

        if (value == 0L) {
            return ""
        } else {
            val date = Date(value!!)
            // SimpleDateFormat uses the device's default time zone, so the same millisecond value
            // can print as a different day on different devices.
            val sdf = SimpleDateFormat("MM/dd/yyyy")

            val returnDate = sdf.format(date)
            CommUtils.log("ksh", "DATE>>" + longStr + ">>" + returnDate)

            return returnDate
        }
    }

    /**
     * Uses the same parsing as DATE but returns the number itself; empty, unparsable and zero
     * input all give 0L.
     */
    fun DATELong(longStr: String): Long {
        if (TextUtils.isEmpty(longStr))
            return 0L
        var value = 0L
        try {
            value = longStr.toLong()
        } catch (e: Exception) {
            e.stackTrace
        }

        if (value == 0L) {
            return 0L
        } else {
            return value
        }
    }

    /**
     * Entries are split on '|'. The first entry is stored under obtainedKey whatever its own key
     * is, and later entries are stored under the text before '='. Any entry without '=' goes under
     * "QR Code", so a later such entry overwrites an earlier one. For example, "id=7|a=1|b=2\nx"
     * gives {obtainedKey=7, a=1, b=2}.
     */
    fun splitQuery(obtainedKey: String, query: String?): LinkedHashMap<String, String> {
        val temp = LinkedHashMap<String, String>()
        if (TextUtils.isEmpty(query)) {
            return temp
        }
        // only trailing empty entries are dropped
        val arr = query?.split("\\|".toRegex())!!.dropLastWhile { it.isEmpty() }
        val pairs = arr.toTypedArray()
        for (i in pairs.indices) {
            val pair = pairs[i]
            val idx = pair.indexOf("=")
            if (idx < 0) {
                temp["QR Code"] = pair
            } else {
                if (i == 0) {
                    val value = pair.substring(idx + 1)
                    temp[obtainedKey] = value
                } else if (i == pairs.size - 1) {
                    val key = pair.substring(0, idx)
                    // Only the last entry is cut at the first newline after '='. A single-entry
                    // query takes the i == 0 branch instead, so its newline is kept.
                    val end = pair.indexOf("\n", idx)
                    val value = if (end < 0) pair.substring(idx + 1) else pair.substring(idx + 1, end)
                    temp[key] = value
                } else {
                    val key = pair.substring(0, idx)
                    val value = pair.substring(idx + 1)
                    temp[key] = value
                }
            }
        }

        return temp
    }


}
