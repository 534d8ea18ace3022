package com.samsung.mat.comm.ui.impl

/**
 * Single callback with no arguments; implementers decide what dateReload reloads.
 */
interface OnChangeListener {
    fun dateReload()
}
