/*
 * Marks the dialog window not focusable only while super.show() runs, then clears the flag so the
 * shown dialog can take input focus afterwards.
 */
package com.samsung.mat.utils

import android.app.AlertDialog
import android.content.Context
import android.view.WindowManager

class CustomDialog(
    context: Context, themeResId: Int
) : AlertDialog(context, themeResId) {
    override fun show() {
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
