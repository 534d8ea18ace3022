package com.samsung.mat.comm.ui.impl

/**
 * Single callback with no arguments; implementers decide what dataReload reloads.
 */
interface OnChangeListener {
    fun dataReload()
}
