/*
 * Shows a modal dialog where the user either confirms the current asset or reports an issue with
 * it. On construction it loads the layout, wires the Confirm, Issue and Cancel buttons and, when
 * an asset is present, gets the home/office radio state from AppUtils.handleRadioButtons. Confirm
 * first asks "Are you sure?", then requestConfirm checks the selected audit ID, builds a
 * confirmAsset call from the asset and radio state, and enqueues it while the progress bar is
 * shown. Every outcome of the call shows a dialog and dismisses this one, and the status listener
 * is notified only after a server success or a successful issue report.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup

import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.RadioBtnState
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.network.RestTask2
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a non-null Activity: null fails at context!!, and any other Context fails at
 * the cast in init.
 */
class ConfirmDialog(context: Context?, private var assetInfo: AssetInfo?) : Dialog(context!!) {
    /**
     * Called with null after a successful confirm or issue report. The issue path dereferences it
     * with !!, so it must be set before the user can tap Issue.
     */
    private var statusChangeListener: OnAssetStatusChangeListener? = null
    private var issueEditText: EditText? = null
    var popupFlag = true
    /**
     * Starts with every flag false and is replaced only when assetInfo is non-null; requestConfirm
     * reads it to build the at-home and at-office values.
     */
    var radioBtnState = RadioBtnState(false, false, false)

    init {
        // Runs after the property initializers, so the default radioBtnState exists before
        // initView may overwrite it.
        initView(context as Activity)
    }

    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?) {
        statusChangeListener = listener
    }


    private fun initView(activity: Activity) {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        setCanceledOnTouchOutside(false)

        // The confirm flow and the issue-report flow share this one progress bar, which both click
        // lambdas capture.
        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)

        // The literal "completed" is passed through confirmPopUp and requestConfirm unchanged and
        // sent to the server as the state argument.
        findViewById<View>(R.id.btnConfirm).setOnClickListener { confirmPopUp(activity, progressBar, "completed") }
        findViewById<View>(R.id.btnIssue).setOnClickListener { AppUtils.requestIssueReport(activity, progressBar, assetInfo ,object :
            DialogCallback {
            override fun onDialogResponse(assetInfo: AssetInfo?) {
                statusChangeListener!!.OnAssetStatusChanged(null)
                dismiss()
            }
            override fun onDialogError() {
                dismiss()
            }

        }) }
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }

        // All four radio views are looked up inside the included layout, not in the dialog's
        // top-level views.
        val rootRadioGrp = findViewById<View>(R.id.include_at_home_or_office).findViewById<LinearLayout>(R.id.rootRadioGrp)
        val atHomeOrOfficeRadioGrp = findViewById<View>(R.id.include_at_home_or_office).findViewById<RadioGroup>(R.id.atHomeOrOfficeRadioGrp)
        val atHomeRadioBtn = findViewById<View>(R.id.include_at_home_or_office).findViewById<RadioButton>(R.id.atHomeRadioBtn)
        val atOfficeRadioButton = findViewById<View>(R.id.include_at_home_or_office).findViewById<RadioButton>(R.id.atOfficeRadioButton)

        assetInfo?.let { assetInfo ->
            this.radioBtnState = AppUtils.handleRadioButtons(assetInfo, rootRadioGrp, atHomeOrOfficeRadioGrp, atHomeRadioBtn, atOfficeRadioButton)
        }
    }

    private fun confirmPopUp(activity: Activity, progressBar: ProgressBar, state: String) {
        // The request starts only when the user presses OK; Cancel closes just the alert and
        // leaves this dialog open.
        DlgAlert.DlgAlertBuilder()
            .setTitle(activity.getString(R.string.default_error_dlg_title))
            .setMessage("Are you sure?")
            .setOkButtonName(activity.getString(R.string.txt_ok))
            .setCancelButtonName(activity.getString(R.string.txt_cancel))
            .setOkButtonListener {
                requestConfirm(activity, progressBar, state)
            }
            .build()
            .ConfirmOk(activity)
    }

    private fun isValid(activity: Activity): Boolean {
        // Blocks the request when no audit has been selected in SharedPref, telling the user with
        // an alert instead.
        if (SharedPref.getSelectedAuditID().isEmpty()) {
            DialogUtils.showDialog(activity, "Alert", "Empty Audit Id")
            return false
        }
        return true
    }

    // Sends the confirmation of the current asset to the server and shows the result
    private fun requestConfirm(activity: Activity, progressBar: ProgressBar?, state: String) {
        try {
            // With no asset, nothing is sent and no message is shown.
            assetInfo ?: return

            if (!isValid(activity)) return

            // An empty serial number or QR code is sent as null, so SERIAL_NO "" goes out as null.
            // The fourth argument is always null.
            val call = RetrofitHelper.API?.confirmAsset(
                SharedPref.getSelectedAuditID(),
                if (assetInfo?.SERIAL_NO.isNullOrEmpty().not() && assetInfo != null) assetInfo?.SERIAL_NO else null,
                if (assetInfo?.QR_CODE.isNullOrEmpty().not()) assetInfo?.QR_CODE else null,
                null,
                state,
                AppUtils.getAtHomeString(radioBtnState.isShowRadioButtons, radioBtnState.homeSelected),
                AppUtils.getAtOfficeString(radioBtnState.isShowRadioButtons, radioBtnState.officeSelected)
            )
            // Shown just before enqueueing and hidden again in both onResponse and onFailure.
            progressBar?.visibility = View.VISIBLE
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(
                    call: Call<CommResponse>,
                    response: Response<CommResponse>
                ) {
                    progressBar?.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        // RestTask2 sorts a successful HTTP body into onSuccess, onError or
                        // onFailure.
                        RestTask2().requestToServer(response, object :
                            RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                // Reads the title and message from the outer response body, not
                                // from jsonElement. If either is null, no alert appears and this
                                // dialog stays open.
                                val title = response.body()?.TITLE
                                val message = response.body()?.MESSAGE
                                if (title != null && message != null) {
                                    DlgAlert.DlgAlertBuilder()
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setOkButtonListener {
                                            // Notification and dismissal wait until the user
                                            // acknowledges the server's message.
                                            if (statusChangeListener != null) {
                                                statusChangeListener!!.OnAssetStatusChanged(null)
                                            }
                                            dismiss()
                                        }
                                        .build()
                                        .ErrorOk(activity)
                                }
                            }

                            // Shows the server's own title and message, then closes without
                            // notifying the listener.
                            override fun onError(response: CommResponse) {
                                DialogUtils.showDialog(
                                    activity,
                                    response.TITLE,
                                    response.MESSAGE
                                )
                                dismiss()
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                // Shows the message and the numeric code joined as "message:code".
                                DialogUtils.showDialog(
                                    activity,
                                    "Error",
                                    errorMessage + ":" + errorCode
                                )
                                dismiss()
                            }
                        })
                    } else {
                        // Covers responses that are not successful, or are successful but have a
                        // null body. The raw error body text is shown as the message.
                        if (response.errorBody() != null) {
                            DialogUtils.showDialog(
                                activity,
                                "Error",
                                "${response.errorBody()?.string()}"
                            )
                            dismiss()
                        } else {
                            // Reached when the response has no error body at all.
                            DialogUtils.showDialog(
                                activity,
                                "Connection Error",
                                "${response.errorBody()?.string()}"
                            )
                            dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    // On a transport failure the dialog is closed before the connectivity alert is
                    // shown.
                    dismiss()
                    progressBar?.visibility = View.GONE
                    DialogUtils.showDialog(
                        activity,
                        "Connection Error",
                        "Check Your Connectivity"
                    )
                }
            })
        } catch (e: Exception) {
            // Catches only exceptions thrown while building and enqueueing the call. The callbacks
            // run later, outside this try block.
            ErrorUtils.DlgAlert(activity, "error has occurred.", e)
        }
    }
}
