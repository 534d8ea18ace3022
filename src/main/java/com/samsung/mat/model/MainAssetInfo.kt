/*
 * Plain mutable class rather than a data class, so equality is by identity; holds two nullable
 * strings, five zero-defaulted counters and an asset list.
 */
package com.samsung.mat.model

class MainAssetInfo {
    var CATEGORY_NAME: String? = null
    var MAPPING_CODE: String? = null
    var COUNT_REQUIRED: Int = 0
    var COUNT_ISSUED: Int = 0
    var COUNT_DAMAGED: Int = 0
    var COUNT_COMPLETED: Int = 0
    var COUNT_TOTAL: Int = 0

    /**
     * Null until setASSETS runs.
     */
    private var ASSETS: List<AssetInfo>? = null

    fun getASSETS(): List<AssetInfo>? {
        return ASSETS
    }

    fun setASSETS(assets: List<AssetInfo>?) {
        ASSETS = assets
    }

}
