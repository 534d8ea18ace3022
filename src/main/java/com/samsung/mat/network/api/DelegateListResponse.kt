package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName
import com.samsung.mat.model.Delegate

class DelegateListResponse {
    @SerializedName("REC")
    private var delegates: MutableList<Delegate>? = ArrayList()

    // A plain method, not a constructor: it only resets the list when called.
    fun DelegateListResponse() {
        delegates = ArrayList()
    }

    val delegateLst: MutableList<Delegate>?
        get() = delegates
}
