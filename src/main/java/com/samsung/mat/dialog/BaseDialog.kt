/*
 * Gives Dialog subclasses a showDialog helper that builds a DlgAlert with the given title and
 * message and calls its ConfirmOk with this dialog's context.
 */
package com.samsung.mat.dialog

import android.app.Dialog
import android.content.Context

import com.samsung.mat.comm.ui.DlgAlert

abstract class BaseDialog(context: Context) : Dialog(context) {
    fun showDialog(title: String, message: String?) {
        DlgAlert.DlgAlertBuilder()
            .setTitle(title)
            .setMessage(message)
            .build()
            .ConfirmOk(this.context)
    }
}
