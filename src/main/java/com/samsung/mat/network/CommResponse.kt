/*
 * Server reply envelope that Gson fills by field name: status, title, message and an optional JSON
 * payload.
 */
package com.samsung.mat.network

import com.google.gson.JsonElement

open class CommResponse(
    var MESSAGE: String = "",
    var STATUS: String = "",
    var TITLE: String = "",
    var DATA: JsonElement? = null
)
