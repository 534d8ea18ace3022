/*
 * Groups assets under one category name and mapping code, keeping its own mutable list that is
 * created when first needed.
 */
package com.samsung.mat.model

import java.util.ArrayList

class AssetSectionInfo {
    private var assetList: MutableList<AssetInfo>? = null
    var CATEGORY_NAME: String? = null
    var MAPPING_CODE: String? = null
    /**
     * Copies the given list into a new one, so later changes to the caller's list are not seen
     * here; null gives an empty list.
     */
    fun setAssetList(alist: MutableList<AssetInfo>?){
        val list: MutableList<AssetInfo> = ArrayList()
        if (alist != null) list.addAll(alist)
        assetList = list
    }

    fun getAssetList():MutableList<AssetInfo>?{
        return assetList
    }

    /**
     * If no list exists yet, one is created here before adding.
     */
    fun add(assetInfo: AssetInfo){
        if(assetList==null){
            assetList= ArrayList()
        }
        assetList!!.add(assetInfo)
    }
}
