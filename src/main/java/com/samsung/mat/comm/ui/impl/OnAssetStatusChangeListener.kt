/*
 * Declares the callback that receives an asset's data as a nullable JsonElement.
 */
package com.samsung.mat.comm.ui.impl

import com.google.gson.JsonElement

interface OnAssetStatusChangeListener {
    fun OnAssetStatusChanged(assetData: JsonElement?)
}
