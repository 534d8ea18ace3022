/*
 * Builds DlgAlert dialogs with a title and message and shows them through ConfirmOk on the given
 * context. The OK button either has no listener set, calls AppUtils.logout, or forwards the press
 * to a caller-supplied DialogInterface.
 */
package com.samsung.mat.utils

import android.content.Context
import android.view.View
import com.samsung.mat.comm.ui.DlgAlert

class DialogUtils {
    companion object {
        /**
         * No OK listener is set, so pressing OK does only what DlgAlert does by default.
         */
        fun showDialog(context: Context?, title: String, message: String) {
            val dialog = DlgAlert.DlgAlertBuilder().setTitle(title).setMessage(message).build()
            dialog.ConfirmOk(context)
        }

        fun showDialogLogoutInterface(
            context: Context?,
            progressBar: View?,
            title: String,
            message: String
        ) {
            val dialog = DlgAlert.DlgAlertBuilder().
            setTitle(title).
            setMessage(message).
            setOkButtonListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // context and progressBar are captured when the dialog is built but used only
                    // when OK is pressed; both are passed as they are to AppUtils.logout.
                    AppUtils.logout(context, progressBar)
                }
            }).
            build()
            dialog.ConfirmOk(context)
        }

        /**
         * Calls setCancable(false) on the builder, unlike the other two builders. The OK press
         * reaches the caller only through dialogInterface.onClickOk.
         */
        fun showDialogInterface(context: Context?, progressBar: View?, title: String, message: String, dialogInterface: DialogInterface) {
            val dialog = DlgAlert.DlgAlertBuilder().
                setTitle(title).
                setMessage(message).
                setCancable(false).
                setOkButtonListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    dialogInterface.onClickOk()
                }
            }).
            build()

            dialog.ConfirmOk(context)
        }
    }

    /**
     * Callback that showDialogInterface invokes from its OK button listener.
     */
    interface DialogInterface{
        fun onClickOk()
    }
}
