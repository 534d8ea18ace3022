/*
 * Immutable holder of three strings, with generated equals, hashCode and copy.
 */
package com.samsung.mat.model

data class ConfirmReqModel(
    val audit_id: String,
    val serial_no: String,
    val state: String,
)
