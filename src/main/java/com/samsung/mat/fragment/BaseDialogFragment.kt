/*
 * Base dialog fragment with two helpers that show a one-button DlgAlert: one plain, and one that
 * forwards the OK tap to a DialogListener.
 */
package com.samsung.mat.fragment

import android.view.View

import androidx.fragment.app.DialogFragment

import com.samsung.mat.comm.ui.DlgAlert

abstract class BaseDialogFragment : DialogFragment() {
    fun showDialog(title: String, message: String?) {
        DlgAlert.DlgAlertBuilder()
            .setTitle(title)
            .setMessage(message)
            .build()
            .ConfirmOk(context)
    }

    fun showDialogWithListener(title: String, message: String?, dialogListener: DialogListener) {
        DlgAlert.DlgAlertBuilder()
            .setTitle(title)
            .setMessage(message)
            .setOkButtonListener { view: View? -> dialogListener.onOkClicked() }
            .build()
            .ConfirmOk(context)
    }

    /**
     * Callback for showDialogWithListener; onOkClicked runs when the alert's OK button is pressed.
     */
    interface DialogListener {
        fun onOkClicked()
    }
}
