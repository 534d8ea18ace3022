/*
 * Reports an error by showing a DlgAlert titled "Error" through ErrorOk on the given activity,
 * then printing the exception's stack trace if the exception is not null.
 */
package com.samsung.mat.utils

import android.app.Activity
import com.samsung.mat.comm.ui.DlgAlert

object ErrorUtils {
    fun DlgAlert(atvt: Activity?, msg: String?, e: Exception?) {
        val dlg = DlgAlert.DlgAlertBuilder().setTitle("Error").setMessage(msg).build()
        dlg.ErrorOk(atvt)
        SendException(e)
    }

    fun SendException(e: Exception?) {
        e?.printStackTrace()
    }
}
