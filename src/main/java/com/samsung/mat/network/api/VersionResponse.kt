/*
 * Holds a version and URL; VERSION defaults to "0" and URL defaults to empty.
 */
package com.samsung.mat.network.api

data class VersionResponse(
    var VERSION: String = "0",
    var URL: String = ""
)
