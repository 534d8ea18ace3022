/*
 * Holds the title and message text shown in a popup.
 */
package com.samsung.mat.network.retrofit

data class PopUpInfo(val title: String, val message: String)
