/*
 * Shows a confirmation dialog for one asset, with confirm, issue and cancel buttons and a
 * home/office radio group that starts from the asset's AT_OFFICE and AT_HOME flags. Confirm opens
 * an "Are you sure?" alert, and its OK button runs requestConfirm. requestConfirm validates the
 * audit ID and the location choice, then enqueues a Retrofit confirmAsset call with the audit ID,
 * serial number, QR code, state and location flags. A successful body is passed to RestTask2, and
 * its callbacks show the server's TITLE and MESSAGE, notify statusChangeListener and dismiss. The
 * fields qrCode, isAnyRadioBtnSelected and isAtOfficeRadioBtnSelected are filled by setQRCode and
 * the radio group before confirm reads them.
 */
package com.samsung.mat.fragment.backwith

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.dialog.BaseDialog
import com.samsung.mat.dialog.DialogCallback
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be non-null, because the !! throws a NullPointerException before BaseDialog is
 * built.
 */
class CodeInputFragment(context: Context?, assetInfo: AssetInfo?) : BaseDialog(context!!) {

    private var qrCode: String = ""
    /**
     * isValid blocks the request until this is true. It becomes true when the asset has a "Y"
     * location flag or the user checks either radio button.
     */
    private var isAnyRadioBtnSelected: Boolean = false
    /**
     * Drives both location values sent to the server, which are always opposite. It starts as
     * office when nothing is preselected.
     */
    private var isAtOfficeRadioBtnSelected: Boolean = true
    private var issueEditText: EditText? = null
    private var asset: AssetInfo? = null
    var progressBar: ProgressBar? = null
    var popupFlag: Boolean = true

    var statusChangeListener: OnAssetStatusChangeListener? = null
    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?){
        statusChangeListener = listener
    }

    /**
     * An empty code, which is also the initial value, is sent to the server as null.
     */
    fun setQRCode(qr: String){
        qrCode = qr
    }
    /**
     * Runs after the property initializers, so asset is set before initView reads it.
     */
    init {
        asset = assetInfo
        initView(context)
    }

    /**
     * The no-title feature must be requested before setContentView adds content, or Android
     * throws.
     */
    private fun initView(activity: Context?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        setCanceledOnTouchOutside(false)
        progressBar = findViewById(R.id.progress_bar)
        // Confirm always sends the state "completed".
        findViewById<View>(R.id.btnConfirm).setOnClickListener { confirmPopUp(activity, "completed") }
        // if have issue
        findViewById<View>(R.id.btnIssue).setOnClickListener {
            // The context is cast to Activity, so a non-Activity context fails here. Both the
            // response and the error callback close this dialog.
            AppUtils.requestIssueReport((
                    activity as Activity), progressBar!!, asset, object :
                DialogCallback {
                override fun onDialogResponse(assetInfo: AssetInfo?) {
                    this@CodeInputFragment.dismiss()
                }

                override fun onDialogError() {
                    this@CodeInputFragment.dismiss()
                }
            })
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            this@CodeInputFragment.dismiss()
        }
        val view = findViewById<View>(R.id.include_at_home_or_office)
        val atHomeOrOfficeRadioGrp: RadioGroup = view.findViewById(R.id.atHomeOrOfficeRadioGrp)
        val atHomeRadioBtn = view.findViewById<RadioButton>(R.id.atHomeRadioBtn)
        val atOfficeRadioBtn = view.findViewById<RadioButton>(R.id.atOfficeRadioButton)
        // A flag that is empty, null or the literal text "null" leaves its button unchecked and
        // counts as no selection.
        if (asset?.AT_OFFICE.isNullOrEmpty() || asset?.AT_OFFICE == "null") {
            isAnyRadioBtnSelected=false
            atOfficeRadioBtn.isChecked= false
        }
        if (asset?.AT_HOME.isNullOrEmpty() || asset?.AT_HOME == "null") {
            isAnyRadioBtnSelected=false
            atHomeRadioBtn.isChecked= false
        }

        // Office is checked first, so an asset with AT_OFFICE = "Y" and AT_HOME = "Y" starts with
        // office selected. Any other value, such as "N", leaves both unchecked.
        if (asset?.AT_OFFICE == "Y"){
            isAnyRadioBtnSelected=true
            isAtOfficeRadioBtnSelected = true
            atOfficeRadioBtn.isChecked = true
        }else if (asset?.AT_HOME == "Y") {
            isAnyRadioBtnSelected=true
            isAtOfficeRadioBtnSelected= false
            atHomeRadioBtn.isChecked = true
        }

        // Any check change counts as a choice. Every checked id other than the home button is
        // treated as office.
        atHomeOrOfficeRadioGrp.setOnCheckedChangeListener { radioGrp, checkedId ->
            isAnyRadioBtnSelected=true
            isAtOfficeRadioBtnSelected = checkedId != atHomeRadioBtn.id
        }
    }
    /**
     * The context must be non-null. Nothing is sent until the user presses OK in this alert.
     */
    fun confirmPopUp(context: Context?, state: String) {
        val dlg = DlgAlert.DlgAlertBuilder()
        dlg.setTitle(context!!.getString(R.string.default_error_dlg_title)).setMessage("Are you sure?")
            .setOkButtonName(context.getString(R.string.txt_ok))
            .setCancelButtonName(context.getString(R.string.txt_cancel))
            .setOkButtonListener { requestConfirm(context, state) }
        val alert: DlgAlert = dlg.build()
        alert.ConfirmOk(context)
    }

    /**
     * The audit ID is checked before the location, so at most one alert is shown per attempt.
     */
    private fun isValid(): Boolean {
        if (SharedPref.getSelectedAuditID().isEmpty()) {
            this.showDialog("Alert", "Empty Audit Id")
            return false
        }
        if (!isAnyRadioBtnSelected){
            this.showDialog("Alert", "Select Where Asset Location is? Office or Home?")
            return false
        }
        return true
    }

    /**
     * A null asset returns silently without any message, whereas a failed validation shows an
     * alert from isValid.
     */
    private fun requestConfirm(context: Context, state: String) {
        try {
            if (asset == null) return
            if (!isValid()) return
            val retrofit = RetrofitHelper.API
            var resCall: Call<CommResponse>? = null
            if (retrofit != null) {
                // the fourth parameter keeps its default value
                resCall = retrofit.confirmAsset(
                    SharedPref.getSelectedAuditID(),
                    if (asset?.SERIAL_NO.isNullOrEmpty()) null else asset?.SERIAL_NO,
                    if (qrCode.isNotEmpty()) qrCode else null,
                    state = state,
                    atHome = if (isAtOfficeRadioBtnSelected) "N" else "Y",
                    atOffice = if (isAtOfficeRadioBtnSelected) "Y" else "N"
                )
            }
            progressBar?.visibility = View.VISIBLE
            resCall?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    progressBar?.visibility = View.GONE
                    // Only a 2xx response with a non-null body reaches RestTask2, which then calls
                    // exactly one of onSuccess, onError or onFailure.
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(
                            response,
                            object : RestTask2.RestTaskInterface {
                                override fun onSuccess(jsonElement: JsonElement?) {
                                    val title = response.body()?.TITLE
                                    val msg = response.body()?.MESSAGE
                                    // The alert appears only when both TITLE and MESSAGE are
                                    // present. The listener is notified and the dialog dismissed
                                    // only after OK is pressed.
                                    if (title != null && msg != null) DlgAlert.DlgAlertBuilder()
                                        .setTitle(title).setMessage(msg).setOkButtonListener {
                                        if(statusChangeListener!=null){
                                            statusChangeListener!!.OnAssetStatusChanged(null)
                                        }
                                        this@CodeInputFragment.dismiss()
                                    }.build().ErrorOk(context)
                                }
                                override fun onError(response: CommResponse) {
                                    // A STATUS of "out" goes to the logout dialog and keeps this
                                    // dialog open. Any other status shows the message and
                                    // dismisses it.
                                    if ("out" == response.STATUS)
                                        DialogUtils.showDialogLogoutInterface(
                                            context,
                                            progressBar,
                                            response.TITLE,
                                            response.MESSAGE
                                        ) else {
                                            showDialog(response.TITLE, response.MESSAGE)
                                        this@CodeInputFragment.dismiss()
                                    }
                                }
                                override fun onFailure(errorCode: Int, errorMessage: String?) {
                                    showDialog("Error","$errorMessage:$errorCode")
                                    this@CodeInputFragment.dismiss()
                                }
                            })
                    } else if (response.errorBody() != null) {
                        this@CodeInputFragment.showDialog("Error","${response.errorBody()?.string()}")
                        this@CodeInputFragment.dismiss()
                    } else {
                        this@CodeInputFragment.showDialog("Connection Error","${response.errorBody()?.string()}")
                        this@CodeInputFragment.dismiss()
                    }
                }
                // Transport failures such as no network close the dialog, hide the progress bar
                // and show a fixed connectivity message.
                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    this@CodeInputFragment.dismiss()
                    progressBar?.visibility = View.GONE
                    showDialog("Connection Error", "Check Your Connectivity")
                }
            })
        } catch (e: Exception) {
            ErrorUtils.DlgAlert((context as Activity), "error has occurred.", e)
        }
    }


}
