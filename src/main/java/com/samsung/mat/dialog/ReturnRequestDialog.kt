package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText

import com.samsung.mat.R
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.model.AssetInfo

/**
 * The context must be an Activity, because init casts it.
 */
class ReturnRequestDialog(context: Context) :
    Dialog(context) {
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
        // Touching outside does not close it; only the buttons or Back do.
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.btnSend).setOnClickListener {
            requestReturnReport(activity)
            dismiss()
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    private fun requestReturnReport(activity: Activity) {
    }

    /**
     * Runs after the property initializers above, so asset and the listener are still null during
     * initView and can only be set afterwards.
     */
    init {
        initView(context as Activity)
    }
}
