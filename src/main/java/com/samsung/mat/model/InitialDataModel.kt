/*
 * Immutable holder of two flags and two strings, compared by value.
 */
package com.samsung.mat.model

data class InitialDataModel(
    val scannableFlag: Boolean,
    val seeAll: Boolean,
    val category: String,
    val state: String,
)
