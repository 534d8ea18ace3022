/*
 * Collects a user id in a dialog and asks the server to send a temporary password for it. The send
 * button checks the id locally, then shows a progress overlay and enqueues an asynchronous
 * sendPassword call. A successful HTTP response goes to RestTask2, which reports back through one
 * of three callbacks. Each outcome ends in an alert dialog. Only the success alert's OK button
 * closes this dialog; the other outcomes leave it open so the user can try again.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordDialog(context: Context) : Dialog(context), View.OnClickListener {
    init {
        // The constructor's context must be an Activity, or this cast throws; the activity is used
        // to show every alert below.
        initView(context as Activity)
    }

    private fun initView(activity: Activity) {

        // The title feature has to be requested before setContentView, because Android throws if a
        // window feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_forgot_pwd)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // This overlay is found once and shared by the click handler, every network callback and
        // the catch block, so they all show and hide the same view.
        val progressBarRoot = findViewById<ConstraintLayout?>(R.id.progress_bar_include)

        findViewById<View>(R.id.btnSend).setOnClickListener {
            val userId = findViewById<EditText>(R.id.etUserId).text.toString()

            if (userId.isEmpty()) {

                DlgAlert.DlgAlertBuilder()
                        .setTitle(activity.getString(R.string.default_error_dlg_title))
                        .setMessage("Please provide your knox id first")
                        .build().ErrorOk(activity)
                // This returns from the click lambda only, so the dialog stays open for another
                // try.
                return@setOnClickListener
            }

            // The id is expected without a mail domain
            if (userId.indexOf("@") != -1) {

                DlgAlert.DlgAlertBuilder()
                        .setTitle(activity.getString(R.string.default_error_dlg_title))
                        .setMessage("'@' wrong format.\n")
                        .build()
                        .ErrorOk(activity)

                return@setOnClickListener
            }

            // The layout must contain the progress include, or this non-null assertion throws once
            // a valid id is submitted.
            requestSendPassword(
                activity,
                userId,
                progressBarRoot!!
            )
        }

        findViewById<View>(R.id.btnCancel).setOnClickListener(this)

    }

    /**
     * Only the cancel button is routed here; the send button has its own lambda.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btnCancel) {
            dismiss()
        }
    }

    private fun requestSendPassword(activity: Activity, userId: String, progressBarRoot: ConstraintLayout) {
        try {
            // The overlay is shown before the request starts and hidden again in both Retrofit
            // callbacks and in the catch block.
            progressBarRoot.visibility = View.VISIBLE
            // API is nullable, so when it is null no call is created and nothing is enqueued.
            val call: Call<CommResponse>? = RetrofitHelper.API?.sendPassword(userId)


            call?.enqueue(object : Callback<CommResponse?> {
                override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                    progressBarRoot.visibility = View.GONE
                    // Only 2xx responses that have a body are handed to RestTask2, which turns the
                    // body into a success, a server error or a failure.
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                DlgAlert.DlgAlertBuilder()
                                        .setTitle("Forgot Password")
                                        .setMessage("Temporary OTP Sent To Your Registered Knox Mail")
                                        .setOkButtonListener { view: View? -> dismiss() }
                                        .build()
                                        .ErrorOk(activity)
                            }

                            override fun onError(response: CommResponse) {
                                // A STATUS of "out" uses the logout dialog, which also receives
                                // the overlay; any other server error gets a plain dialog.
                                if ("out" == response.STATUS) {
                                    DialogUtils.showDialogLogoutInterface(
                                        activity, progressBarRoot, response.TITLE, response.MESSAGE
                                    )
                                } else {
                                    DialogUtils.showDialog(activity, response.TITLE, response.MESSAGE)
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                DialogUtils.showDialog(activity, "Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else {
                        // The raw error body is preferred. If reading it throws or gives null, the
                        // HTTP status message is shown instead.
                        if (response.errorBody() != null) {
                            var responseError: String?
                            try {
                                responseError = response.errorBody()?.string()
                            } catch (e: Exception) {
                                responseError = response.message()
                            }

                            DialogUtils.showDialog(activity, "Error", responseError ?: response.message())
                        } else {
                            DialogUtils.showDialog(activity, "Connection Error", response.message())

                        }
                    }
                }

                // This is reached when the request itself fails, for example with no network, so
                // there is no HTTP response.
                override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                    progressBarRoot.visibility = View.GONE
                    DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
                }
            })
        } catch (e: Exception) {
            // This catches exceptions thrown while the call is being created or enqueued; errors
            // from the asynchronous callbacks do not reach it.
            dismiss()
            progressBarRoot.visibility = View.GONE
            ErrorUtils.DlgAlert(activity, "error has occurred.", e)
        }
    }
}
