/*
 * Maps the main-list reply into the fields inherited from CommResponse plus the REC array of
 * MainAssetInfo items, which callers read through getAssetList.
 */
package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName
import com.samsung.mat.model.MainAssetInfo
import com.samsung.mat.network.CommResponse

import java.util.ArrayList

class MainListResponse : CommResponse() {

    /**
     * Gson sets this from the REC key; it stays null if the reply has no such key.
     */
    @SerializedName("REC")  var ASSETS: List<MainAssetInfo>? = null
    private var CATEGORY_NAME: String? = null
    private var MAPPING_CODE: String? = null

    fun MainListResponse() {
        ASSETS = ArrayList()
    }

    /**
     * Returns the list Gson set, or null when REC was absent.
     */
    fun getAssetList(): List<MainAssetInfo>? {
        return ASSETS
    }

}
