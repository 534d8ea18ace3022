/*
 * Holds the parsed asset list reply: Gson fills asset from the "REC" array, and assetList returns
 * that same list.
 */
package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse

class AssetListResponse : CommResponse() {
    @SerializedName("REC")
    var asset: List<AssetInfo> = ArrayList()

    val assetList: List<AssetInfo>
        get() = asset
}
