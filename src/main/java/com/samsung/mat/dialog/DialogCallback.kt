/*
 * Declares two callbacks: an error signal and a nullable asset result.
 */
package com.samsung.mat.dialog

import com.samsung.mat.model.AssetInfo

interface DialogCallback {
    fun onDialogError()
    fun onDialogResponse(assetInfo: AssetInfo?)
}
