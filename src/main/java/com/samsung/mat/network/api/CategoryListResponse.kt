/*
 * Holds the parsed category list reply: Gson fills categories from the "REC" array, and
 * categoryList hands back that list.
 */
package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName
import com.samsung.mat.model.Category
import com.samsung.mat.network.CommResponse

class CategoryListResponse : CommResponse() {
    @SerializedName("REC")
    var categories: List<Category> = ArrayList()

    val categoryList: List<Category>
        get() = categories
}
