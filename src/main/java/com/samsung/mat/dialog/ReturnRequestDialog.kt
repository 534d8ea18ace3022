/*
 * Confirmation dialog that reports the attached asset as returned for the audit currently selected
 * in shared preferences. The caller sets the asset and an optional status listener after
 * construction. Pressing Send enqueues the request and dismisses the dialog at once, so the reply
 * is handled later by the Retrofit callbacks. Those callbacks notify the listener on success or
 * show an alert on the captured Activity otherwise.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText

import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReturnRequestDialog(context: Context) :
    Dialog(context) {
    /**
     * Must be set through setAssetInfo before Send is pressed; if it is still null, no request is
     * sent and the dialog just closes.
     */
    private var asset: AssetInfo? = null
    private var statusChangeListener: OnAssetStatusChangeListener? = null
    private var issueEditText: EditText? = null
    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?) {
        this.statusChangeListener = listener
    }

    fun setAssetInfo(asset: AssetInfo?) {
        this.asset = asset
    }

    private fun initView(activity: Activity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_return_request)
        // Taps outside the dialog do not close it, so only Send or Cancel dismiss it.
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.btnSend).setOnClickListener {
            requestReturnReport(activity)
            dismiss()
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    /**
     * Sends the asset's confirmation with the return state for the selected audit. A null asset
     * sends nothing.
     */
    private fun requestReturnReport(activity: Activity) {
        val serialNo = asset?.SERIAL_NO ?: return
        // Only the audit ID, the serial number and the RETURN status are filled in; the other
        // confirmation fields are passed as null. If the API holder is null, no call is made.
        val call = RetrofitHelper.API?.confirmAsset(SharedPref.getSelectedAuditID(), serialNo, null, null, AppConst.ConfirmStatus.RETURN, null, null)
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    // A successful HTTP reply with a body is handed to RestTask2, whose callbacks
                    // decide between notifying the listener and showing an alert.
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            statusChangeListener?.OnAssetStatusChanged(null)
                        }

                        override fun onError(response: CommResponse) {
                            // A STATUS of "out" shows the logout dialog instead of a plain alert.
                            if ("out" == response.STATUS) {
                                DialogUtils.showDialogLogoutInterface(activity, null, response.TITLE, response.MESSAGE)
                            } else {
                                DialogUtils.showDialog(activity, response.TITLE, response.MESSAGE)
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            DialogUtils.showDialog(activity, "Error", "$errorMessage:$errorCode")
                        }
                    })
                } else {
                    DialogUtils.showDialog(activity, "Error", response.errorBody()?.string().toString())
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Runs after the property initializers above, so every field exists before initView builds the
     * views.
     */
    init {
        initView(context as Activity)
    }
}
