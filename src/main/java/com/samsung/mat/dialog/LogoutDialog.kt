/*
 * Shows a yes/no logout prompt that outside touches cannot cancel. Yes hands the context and the
 * included progress overlay to AppUtils.logout, and No only dismisses the dialog.
 */
package com.samsung.mat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.samsung.mat.R
import com.samsung.mat.utils.AppUtils

class LogoutDialog(context: Context) : Dialog(context), View.OnClickListener {
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_logout)
        this.setCanceledOnTouchOutside(false)
        val progressBar = findViewById<ConstraintLayout>(R.id.progress_bar_include)
        // progressBar!! is evaluated at click time, so a layout without progress_bar_include
        // throws only when Yes is tapped.
        findViewById<View>(R.id.btnYes).setOnClickListener { v: View? ->
            requestLogout(
                context,
                progressBar!!
            )
        }
        findViewById<View>(R.id.btnNo).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnNo) {
            dismiss()
        }
    }

    private fun requestLogout(context: Context, progressBar: ConstraintLayout) {
        AppUtils.logout(context, progressBar)
    }
}
