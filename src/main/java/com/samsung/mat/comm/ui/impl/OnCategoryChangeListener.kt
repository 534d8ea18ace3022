/*
 * Declares the callback that receives a category code string and its count.
 */
package com.samsung.mat.comm.ui.impl

interface OnCategoryChangeListener {
    fun OnCategoryChanged(category: String?, count: Int)
}
