/*
 * Presents a modal form for reporting a problem with one asset and posts the report to the server.
 * The caller sets the asset and an optional status listener, then shows the dialog. A radio group
 * decides whether the title and content fields are prefilled and hidden or left for the user to
 * type. Send opens a confirmation alert, and only its OK button starts requestIssueReport, which
 * checks both fields, shows the progress overlay and enqueues the Retrofit call. The callbacks
 * hide the overlay, then either notify the listener on success or show an error dialog.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IssueReportDialog(context: Context?) : Dialog(context!!) {
    private var progressBar: ConstraintLayout? = null
    /**
     * Called with a null argument after the server accepts a change, so the caller can refresh its
     * asset data.
     */
    private var statusChangeListener: OnAssetStatusChangeListener? = null
    /**
     * Must be set before submission, because requestIssueReport and requestConfirm return silently
     * while it is null; its SERIAL_NO identifies the asset to the server.
     */
    private var asset: AssetInfo? = null
    private var titleEt: EditText? = null
    private var contentEt: EditText? = null
    private var llOtherEdit: LinearLayout? = null
    private var title = ""
    private var content = ""
    private var subject = ""
    private var description = ""

    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?) {
        this.statusChangeListener = listener
    }

    fun setAssetInfo(asset: AssetInfo?) {
        this.asset = asset
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block sits after
     * the declarations. Placed above them, the null and empty initializers would run after
     * initView and wipe the view references it stores. The cast throws ClassCastException unless
     * the dialog is built with an Activity.
     */
    init {
        initView(context as Activity)
    }

    private fun initView(activity: Activity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_issue_report)
        // Outside touches do not close the form, so it closes only through Cancel or a finished
        // request.
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.btnSend).setOnClickListener { confirmPopUp(activity) }
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }

        titleEt = findViewById(R.id.titleEt)
        contentEt = findViewById(R.id.contentEt)
        progressBar = findViewById(R.id.progress_bar_include)

        val adviseTv = findViewById<TextView>(R.id.adviseTv)
        val rgIssue = findViewById<RadioGroup>(R.id.issueRg)
        llOtherEdit = findViewById(R.id.llOtherEdit)

        // These defaults match what the issueRCombine branch sets. A Send without touching the
        // radio group therefore submits the hidden text disposed, capitalised to Disposed.
        title = "disposed"
        content = "disposed"
        titleEt?.setText("disposed")
        contentEt?.setText("disposed")

        adviseTv?.visibility = View.GONE
        titleEt?.visibility = View.GONE
        contentEt?.visibility = View.GONE
        adviseTv.text = "Please provide disposing details"

        // Each option either writes fixed text into hidden fields or clears the fields the user
        // must fill. Lost sends lost/lost. The three Incorrect options fix the title, for example
        // Incorrect Serial, and show only an emptied content box. Others shows both fields empty.
        // Because cleared fields fail the empty check in requestIssueReport, these options cannot
        // be submitted until the user types.
        rgIssue.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.issueRCombine) {
                adviseTv.text = "Please provide disposing details"
                titleEt?.setText("disposed")
                contentEt?.setText("disposed")
                adviseTv?.visibility = View.GONE
                titleEt?.visibility = View.GONE
                contentEt?.visibility = View.GONE
            } else if (checkedId == R.id.issueRLost) {
                adviseTv.text = "Pls. provide lost details"
                titleEt?.setText("lost")
                contentEt?.setText("lost")
                adviseTv?.visibility = View.GONE
                titleEt?.visibility = View.GONE
                contentEt?.visibility = View.GONE
            } else if (checkedId == R.id.issueIncorrectUser) {
                adviseTv.text = "Pls. advise the correct user here."
                titleEt?.setText("Incorrect User")
                contentEt?.setText("")
                adviseTv?.visibility = View.VISIBLE
                titleEt?.visibility = View.GONE
                contentEt?.visibility = View.VISIBLE
            } else if (checkedId == R.id.issueIncorrectSerial) {
                adviseTv.text = "Pls. advise the correct serial number here."
                titleEt?.setText("Incorrect Serial")
                contentEt?.setText("")
                adviseTv?.visibility = View.VISIBLE
                titleEt?.visibility = View.GONE
                contentEt?.visibility = View.VISIBLE
            } else if (checkedId == R.id.issueIncorrectLocations) {
                adviseTv.text = "Pls. advise the correct location here."
                titleEt?.setText("Incorrect Location")
                contentEt?.setText("")
                adviseTv?.visibility = View.VISIBLE
                titleEt?.visibility = View.GONE
                contentEt?.visibility = View.VISIBLE
            } else if (checkedId == R.id.issueROthers) {
                adviseTv.text = "Pls. describe the issue here."
                titleEt?.setText("")
                contentEt?.setText("")
                adviseTv?.visibility = View.VISIBLE
                titleEt?.visibility = View.VISIBLE
                contentEt?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Send always passes through this confirmation, and only OK reaches requestIssueReport. The
     * activity must be non-null, because the !! on the first getString throws otherwise.
     */
    fun confirmPopUp(activity: Activity?) {
        val dlgAlertBuilder = DlgAlert.DlgAlertBuilder()
        dlgAlertBuilder.setTitle("Issue Submission")
        dlgAlertBuilder.setMessage("Are you sure?")
        dlgAlertBuilder.setOkButtonName(activity!!.getString(R.string.txt_ok))
        dlgAlertBuilder.setCancelButtonName(activity.getString(R.string.txt_cancel))
        dlgAlertBuilder.setOkButtonListener { requestIssueReport(activity) }
        dlgAlertBuilder.build().ConfirmOk(activity)
    }

    private fun requestIssueReport(activity: Activity?) {
        try {
            if (asset == null) return
            // Hidden fields still hold their preset text, so this check only trips for visible
            // fields that the user left empty.
            if (TextUtils.isEmpty(titleEt!!.text) || TextUtils.isEmpty(contentEt!!.text)) {
                val dlgAlertBuilder = DlgAlert.DlgAlertBuilder()
                dlgAlertBuilder.setTitle(activity!!.getString(R.string.default_error_dlg_title))
                    .setMessage(activity.getString(R.string.message_enter_all_item)).build().ErrorOk(activity)
                return
            }

            // The arguments are the audit selected in SharedPref, the asset serial, the fixed type
            // Issue, and both texts with the first character uppercased, so wrong desk is sent as
            // Wrong desk.
            val call = RetrofitHelper.API?.reportIssue(SharedPref.getSelectedAuditID(), asset!!.SERIAL_NO, "Issue", titleEt!!.text.toString().replaceFirstChar { it.uppercase().toString() }, contentEt!!.text.toString().replaceFirstChar { it.uppercase().toString() })
            progressBar?.visibility = View.VISIBLE
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    // The form is dismissed on any HTTP result before the body is examined, so
                    // later error dialogs appear over the activity rather than over this form.
                    dismiss()
                    progressBar?.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        // RestTask2 reads the body and routes it to one of the three callbacks
                        // below, and only onSuccess notifies the listener.
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                if (statusChangeListener != null) {
                                    statusChangeListener?.OnAssetStatusChanged(null)
                                }
                            }

                            override fun onError(response: CommResponse) {
                                // A STATUS of out takes the logout dialog path, which also
                                // receives the progress overlay. Any other error status shows the
                                // server's title and message.
                                if ("out" == response.STATUS) {
                                    DialogUtils.showDialogLogoutInterface(activity, progressBar, response.TITLE, response.MESSAGE)
                                } else {
                                    DialogUtils.showDialog(activity, response.TITLE, response.MESSAGE)
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                DialogUtils.showDialog(activity, "Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else {
                        // Non-2xx responses, and 2xx responses without a body, arrive here; the
                        // raw error body text is shown when one exists.
                        if (response.errorBody() != null) {
                            DialogUtils.showDialog(
                                activity,
                                "Error",
                                response.errorBody()?.string().toString()
                            )
                        } else {
                            DialogUtils.showDialog(
                                activity,
                                "Connection Error",
                                response.errorBody()?.string().toString()
                            )
                        }
                    }
                }

                // Transport failures such as a missing network also close the form, so the user
                // must reopen it to try again.
                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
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
            // Catches exceptions thrown while building or enqueuing the call, such as a !! on a
            // null field, and reports them in an alert. Exceptions inside the callbacks run later
            // and are not caught here.
            ErrorUtils.DlgAlert(activity, "error has occurred.", e)
        }
    }

    /**
     * Uses the same response handling as requestIssueReport, but sends state to confirmAsset with
     * the other optional fields null, and leaves the dialog open afterwards.
     */
    private fun requestConfirm(activity: Activity, state: String) {
        try {
            if (asset == null) return
            val call = RetrofitHelper.API?.confirmAsset(SharedPref.getSelectedAuditID(), asset!!.SERIAL_NO, null, null, state, null, null)
            progressBar?.visibility = View.VISIBLE
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    progressBar?.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                if (statusChangeListener != null) {
                                    statusChangeListener?.OnAssetStatusChanged(null)
                                }
                            }

                            override fun onError(response: CommResponse) {
                                if ("out" == response.STATUS) {
                                    DialogUtils.showDialogLogoutInterface(activity, progressBar, response.TITLE, response.MESSAGE)
                                } else {
                                    DialogUtils.showDialog(activity, response.TITLE, response.MESSAGE)
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                DialogUtils.showDialog(activity, "Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else {
                        if (response.errorBody() != null) {
                            DialogUtils.showDialog(
                                activity,
                                "Error",
                                response.errorBody()?.string().toString()
                            )
                        } else {
                            DialogUtils.showDialog(
                                activity,
                                "Connection Error",
                                response.errorBody()?.string().toString()
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    DialogUtils.showDialog(
                        activity,
                        "Connection Error",
                        "Check Your Connectivity"
                    )
                }
            })
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "error has occurred.", e)
        }
    }
}
