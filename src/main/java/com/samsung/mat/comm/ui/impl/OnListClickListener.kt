/*
 * Declares the callbacks for an asset row's drop-down menu, asset detail and inventory list.
 */
package com.samsung.mat.comm.ui.impl

import android.view.View

import com.samsung.mat.model.AssetInfo

interface OnListClickListener {
    fun showDropDownMenu(v: View?, assetInfo: AssetInfo?)
    fun moveAssetDetailView(assetInfo: AssetInfo?)
    fun moveInventoryList()
}
