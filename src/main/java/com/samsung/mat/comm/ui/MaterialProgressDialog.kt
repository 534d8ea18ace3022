/*
 * A Dialog whose every constructor runs initView, which keeps the given context, hides the title
 * bar and stops touches outside the window from closing it.
 */
package com.samsung.mat.comm.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window

class MaterialProgressDialog : Dialog {
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    private fun initView(_context: Context) {
        context = _context
        // Must run before any content is set, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
    }
}
