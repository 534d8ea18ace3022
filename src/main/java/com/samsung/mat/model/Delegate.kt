/*
 * All six properties default to zero or empty, so a no-argument constructor exists.
 */
package com.samsung.mat.model

data class Delegate(
    var DELEGATION_ID : Int = 0,
    var OWNER: String = "",
    var USER_ID: String = "",
    var DEPT_NAME: String = "",
    var USER_NAME : String = "",
    var EMAIL: String = ""
)
