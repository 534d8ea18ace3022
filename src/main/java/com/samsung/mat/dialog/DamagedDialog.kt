/*
 * Shows a form dialog that collects a shipping address and sends it for the current asset.
 * Building the dialog inflates the layout, wires the buttons and the four address fields, and
 * starts a GET that prefills the fields from the server. On Send, the four fields are checked for
 * emptiness and then posted together with the selected audit ID and the asset's serial number.
 * Both requests share the progress bar and the same error routing through DialogUtils.
 * setAssetInfo must be called before Send is pressed, and only a successful post notifies the
 * status listener.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.ShipToAddressGetResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a non-null Activity: a null throws at the !!, and any other Context throws
 * ClassCastException in init.
 */
class DamagedDialog(context: Context?) : Dialog(context!!) {
    private var progressBar: ConstraintLayout? = null
    /**
     * Sizes are in sp and are read on each text change, so changing them restyles a field only at
     * its next edit.
     */
    var mHintTextSize = 12
    var mRealTextSize = 14
    /**
     * Called only after a post that RestTask2 reports as success; when it is null that success
     * goes unreported.
     */
    private var statusChangeListener: OnAssetStatusChangeListener? = null
    fun setAssetStatusChangListener(onAssetStatusChangeListener: OnAssetStatusChangeListener?) {
        statusChangeListener = onAssetStatusChangeListener
    }

    /**
     * Read with !! when Send passes validation, so a missing asset makes Send throw a
     * NullPointerException.
     */
    private var asset : AssetInfo? = null
    fun setAssetInfo(assetInfo: AssetInfo?) {
        this.asset = assetInfo
    }
    /**
     * Initializers run in source order, so property initializers placed below this block would run
     * after initView; for example, moving progressBar = null below it would wipe the reference
     * found by initView.
     */
    init {
        initView(context as Activity)
    }

    /**
     * These are assigned in initView during construction, so they are always set before any click
     * or network callback can read them.
     */
    lateinit var etAddress : EditText
    lateinit var etCity : EditText
    lateinit var etState : EditText
    lateinit var etZipcode : EditText

    private lateinit var issueEditText : EditText
    /**
     * requestWindowFeature has to come before setContentView, because the window rejects feature
     * requests once content is set.
     */
    private fun initView(activity: Activity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_damaged)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.btnSend).setOnClickListener { requestQRStickerDelivery(activity) }
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }

        etAddress = findViewById<EditText>(R.id.etAddress)
        etCity = findViewById<EditText>(R.id.etCity)
        etState = findViewById<EditText>(R.id.etState)
        etZipcode = findViewById<EditText>(R.id.etZipcode)

        // The bar is nullable, so every later show or hide uses a safe call and does nothing if
        // the layout lacks this id.
        progressBar = findViewById(R.id.progress_bar_include)

        // Empty fields use the hint size in normal style, filled fields the real size in bold
        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The watcher also fires for programmatic setText, so values prefilled by the GET
            // switch to 14sp bold, while clearing a field returns it to 12sp normal.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize.toFloat())
                    etAddress.setTypeface(null, Typeface.NORMAL)
                } else {
                    etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRealTextSize.toFloat())
                    etAddress.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    etCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize.toFloat())
                    etCity.setTypeface(null, Typeface.NORMAL)
                } else {
                    etCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRealTextSize.toFloat())
                    etCity.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        etState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    etState.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize.toFloat())
                    etState.setTypeface(null, Typeface.NORMAL)
                } else {
                    etState.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRealTextSize.toFloat())
                    etState.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        etZipcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    etZipcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize.toFloat())
                    etZipcode.setTypeface(null, Typeface.NORMAL)
                } else {
                    etZipcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRealTextSize.toFloat())
                    etZipcode.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The GET starts last so the fields and watchers already exist when its response fills
        // them in.
        requestGetShipInfo(activity)
    }

    /**
     * The bar is shown before enqueue, and each callback hides it first, before it handles the
     * result.
     */
    private fun requestGetShipInfo(activity: Activity) {
        val api = RetrofitHelper.API
        var call: Call<CommResponse>? = null
        if (api != null) {
            call = api.shipToAddressGetReq()
        }
        progressBar?.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                progressBar?.visibility = View.GONE
                // A 2xx response with a body is handed to RestTask2, which reports back through
                // exactly one of the three callbacks below.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(result: JsonElement?) {
                            val shipToAddress = GsonBuilder()
                                    .create()
                                    .fromJson(result, ShipToAddressGetResponse::class.java)
                            // The form is prefilled only when the response has an address line;
                            // the city, state and zip are copied as they are, even if null.
                            if(shipToAddress != null && shipToAddress.ADDR != null) {
                                etAddress.setText(shipToAddress.ADDR)
                                etCity.setText(shipToAddress.CITY_NAME)
                                etState.setText(shipToAddress.STATE_NAME)
                                etZipcode.setText(shipToAddress.ZIP_CODE)
                            }
                        }

                        override fun onError(response: CommResponse) {
                            // A STATUS of "out" goes to the logout dialog helper, which also gets
                            // the progress bar; any other error shows the server's title and
                            // message.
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
                } else if (response.errorBody() != null) {
                    DialogUtils.showDialog(activity, "Error", response.errorBody()?.string().toString())
                } else {
                    DialogUtils.showDialog(activity, "Connection Error", response.errorBody()?.string().toString())
                }
            }

            // Transport failures such as no network arrive here instead of onResponse.
            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                progressBar?.visibility = View.GONE
                DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
            }
        });
    }

    /**
     * Sends the typed address for the current asset once all four fields are filled.
     */
    private fun requestQRStickerDelivery(activity: Activity) {
        // TextUtils.isEmpty only tests for length zero, so a field holding only spaces passes this
        // check.
        if (TextUtils.isEmpty(etAddress.text)
                || TextUtils.isEmpty(etCity.text)
                || TextUtils.isEmpty(etState.text)
                || TextUtils.isEmpty(etZipcode.text)) {
            val dlg: DlgAlert = DlgAlert.DlgAlertBuilder()
                    .setTitle(activity.getString(R.string.default_error_dlg_title))
                    .setMessage(activity.getString(R.string.message_enter_all_item))
                    .build()
            // The alert is shown and the method returns, so an incomplete form never reaches the
            // network.
            dlg.ErrorOk(activity)
            return
        }
        progressBar?.visibility = View.VISIBLE
        val api = RetrofitHelper.API
        var call: Call<CommResponse>? = null
        if (api != null) {
            // The field text is sent as typed, without trimming, along with the selected audit ID
            // and the serial number of the set asset.
            call = api.shipToAddressPostReq(SharedPref.getSelectedAuditID(), asset!!.SERIAL_NO, etAddress.text.toString(), etCity.text.toString(),
                    etState.text.toString(), etZipcode.text.toString())
        }
        call?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                progressBar?.visibility = View.GONE
                // The dialog closes on any response, before the outcome is known, so the messages
                // that follow appear over the activity, not this dialog.
                dismiss()
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(result: JsonElement?) {
                            // The listener receives null and no asset data, so it only learns that
                            // a change happened.
                            statusChangeListener?.OnAssetStatusChanged(null)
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
                } else if (response.errorBody() != null) {
                    DialogUtils.showDialog(activity, "Error", response.errorBody()?.string().toString())
                } else {
                    DialogUtils.showDialog(activity, "Connection Error", response.errorBody()?.string().toString())
                }
            }

            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                // A failed send also closes the dialog, so the user has to reopen it and enter the
                // address again to retry.
                dismiss()
                progressBar?.visibility = View.GONE
                DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
            }
        })
    }
}
