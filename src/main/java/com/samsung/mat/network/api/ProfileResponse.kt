/*
 * Holds an employee profile with number, cost center, and separate work and shipping addresses,
 * each defaulting to an empty string.
 */
package com.samsung.mat.network.api

data class ProfileResponse(
    var EMPLOYEE_NO: String = "",

    var COST_CENTER_CODE: String = "",

    var WORK_ADDR: String = "",
    var WORK_CITY_NAME: String = "",
    var WORK_STATE_NAME: String = "",
    var WORK_ZIP_CODE: String = "",

    var SHIP_ADDR: String = "",
    var SHIP_CITY_NAME: String = "",
    var SHIP_STATE_NAME: String = "",
    var SHIP_ZIP_CODE: String = ""
)
