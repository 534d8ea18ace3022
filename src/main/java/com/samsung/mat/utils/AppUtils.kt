/*
 * Companion helpers for screens: two asynchronous Retrofit calls (logout and asset lookup), plus
 * screen navigation, radio-button handling and login storage. Each call shows a progress view,
 * hides it when a response or failure arrives, and passes a successful body through RestTask2.
 * RestTask2 then routes the outcome to dialogs or to the caller's DialogCallback.
 * handleRadioButtons turns an AssetInfo's AT_OFFICE and AT_HOME values into checked buttons and a
 * live RadioBtnState, which the getAt* helpers later turn into "Y"/"N" strings or request bodies.
 * handleLoginResponse stores the login result in SharedPref and then moves to audit selection.
 */
package com.samsung.mat.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.activity.login.LoginSSOActivity
import com.samsung.mat.activity.select_audit.SelectAuditActivity
import com.samsung.mat.comm.pref.AppPref
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.dialog.DialogCallback
import com.samsung.mat.dialog.IssueReportDialog
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.RadioBtnState
import com.samsung.mat.model.UserInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.LoginResponse
import com.samsung.mat.network.retrofit.RetrofitHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppUtils {
    companion object {
        /**
         * Returns at once; the outcome arrives later in the Retrofit callbacks. On success,
         * cookies are cleared and the login screen opens as a fresh task. Every dialog path here
         * casts context to BaseActivity, so callers must pass one.
         */
        fun logout(context: Context?, progressBar: View?, ) {

            // call is null when RetrofitHelper.API is null, and then no request is sent.
            val call: Call<CommResponse>? = RetrofitHelper.API?.logout()
            progressBar?.visibility = View.VISIBLE
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    progressBar?.visibility = View.GONE
                    // A 2xx with a parsed body goes to RestTask2, which answers through exactly
                    // one of onSuccess, onError or onFailure. A non-2xx with an error body shows
                    // that body's text. Anything else shows the HTTP status message.
                    if (response.isSuccessful && response.body() != null) {

                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                // Cookies go first so the next login starts without the old
                                // session's cookies. Passing true clears the back stack so back
                                // cannot reach logged-in screens.
                                clearCookie()
                                moveToLogin(context, true)
                            }

                            override fun onError(response: CommResponse) {
                                (context as BaseActivity).showDialog(response.TITLE, response.MESSAGE)
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                (context as BaseActivity).showDialog("Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else if (response.errorBody() != null) {
                        var errMsg: String? = null
                        try {
                            // Reading the error body can throw. It is read once here, and the
                            // result stays null if reading fails.
                            errMsg = response.errorBody()?.string()
                        } catch (e: Exception) {

                        }
                        // Falls back to the HTTP status text, for example "Not Found" on a 404
                        // with an unreadable body.
                        if (errMsg == null) {
                            errMsg = response.message()
                        }
                        (context as BaseActivity).showDialog("Error", errMsg)
                    } else {
                        (context as BaseActivity).showDialog("Connection Error", response.message())
                    }
                }

                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    (context as BaseActivity).showDialog("Connection Error", "Check Your Connectivity")
                }
            })
        }

        /**
         * Shows an IssueReportDialog for the asset. When the dialog reports a status change, the
         * reported JSON becomes an AssetInfo that is handed to dialogCallback. Exceptions while
         * building or showing the dialog are reported through ErrorUtils.DlgAlert.
         */
        fun requestIssueReport(
            activity: Activity?,
            progressBar: ProgressBar,
            asset: AssetInfo?,
            dialogCallback: DialogCallback
        ) {
            try {
                val issueReportDialog = IssueReportDialog(activity)
                issueReportDialog.setAssetInfo(asset)
                // call back 함수...
                issueReportDialog.setAssetStatusChangListener(object :
                    OnAssetStatusChangeListener {
                    override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                        val gson = GsonBuilder().create()
                        // Gson returns null for a null JsonElement, so dialogCallback can receive
                        // null.
                        val assetInfo = gson.fromJson(jsonElement, AssetInfo::class.java)
                        dialogCallback.onDialogResponse(assetInfo)
                    }
                })
                issueReportDialog.show()
            } catch (e: Exception) {
                e.stackTrace
                ErrorUtils.DlgAlert(activity, "error has occurred.", e)
            }
        }


        /**
         * Looks up one asset using the audit id stored in SharedPref together with serialNo and
         * scannedCode, both passed through even when null. Routing matches logout, but dialogs go
         * through DialogUtils with activity, and a parsed AssetInfo is delivered to
         * dialogCallback.
         */
        fun requestAssetDetail(
            activity: Activity?,
            progressBar: View,
            serialNo: String?,
            scannedCode: String?,
            dialogCallback: DialogCallback
        ) {
            CommUtils.log("ksh", "requestAssetDetail >>")
            progressBar.visibility = View.VISIBLE
            val call: Call<CommResponse>? =
                RetrofitHelper.API?.getAsset(SharedPref.getSelectedAuditID(), serialNo, scannedCode)
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(
                    call: Call<CommResponse>,
                    response: Response<CommResponse>
                ) {
                    // Hidden before any branch so every response path, including errors, clears
                    // the progress view.
                    progressBar.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {

                                val gson = GsonBuilder().create()
                                val assetInfo = gson.fromJson(jsonElement, AssetInfo::class.java)
                                dialogCallback.onDialogResponse(assetInfo)
                            }

                            override fun onError(response: CommResponse) {
                                // STATUS "out" selects the logout dialog, which also receives the
                                // progress view. Every other status, including null, gets a plain
                                // title/message dialog.
                                if ("out" == response.STATUS) {
                                    DialogUtils.showDialogLogoutInterface(
                                        activity,
                                        progressBar,
                                        response.TITLE,
                                        response.MESSAGE
                                    )
                                } else {
                                    DialogUtils.showDialog(
                                        activity,
                                        response.TITLE,
                                        response.MESSAGE
                                    )
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                DialogUtils.showDialog(
                                    activity,
                                    "Error",
                                    "$errorMessage:$errorCode"
                                )
                            }
                        })
                    } else if (response.errorBody() != null) {
                        // Same error-body fallback as in logout: body text first, HTTP status
                        // message if reading fails or yields null.
                        var errMsg: String? = null
                        try {
                            errMsg = response.errorBody()?.string()
                        } catch (e: Exception) {

                        }
                        if (errMsg == null) {
                            errMsg = response.message()
                        }
                        DialogUtils.showDialog(activity, "Error", errMsg)
                    } else {
                        val errMsg = response.message()
                        DialogUtils.showDialog(activity, "Connection Error", errMsg)
                    }
                }

                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE
                    DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
                }
            })
        }

        /**
         * Removes every cookie held by the WebView CookieManager. Removal is asynchronous, and the
         * null callback means its completion is not observed.
         */
        fun clearCookie() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
        }

        /**
         * With isAddFlag true the login screen starts in a new task that replaces the current one,
         * which also lets a non-Activity context start it. A null context starts nothing.
         */
        fun moveToLogin(context: Context?, isAddFlag: Boolean) {
            val intent = Intent(context, LoginSSOActivity::class.java)
            if (isAddFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context?.startActivity(intent)
        }

        /**
         * Hides the soft keyboard for the focused view. Does nothing when activity is null or
         * nothing has focus.
         */
        fun hideKeyboard(activity: Activity?) {
            if (activity?.getCurrentFocus() != null) {
                val view = activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        /**
         * Hides rootRadioGrp and returns all-false state when both flags lack a value: null, empty
         * or the literal "null". Otherwise it shows the group, unchecks buttons whose flag is
         * missing and checks those whose flag is "Y". Example: AT_OFFICE "Y", AT_HOME "N" gives
         * isShowRadioButtons true, officeSelected true, homeSelected false, and the home button
         * keeps its previous checked state. Callers must keep the returned object, because the
         * listener updates it on each tap.
         */
        fun handleRadioButtons( assetInfo: AssetInfo?, rootRadioGrp: LinearLayout, radioGrp: RadioGroup, atHomeRadioBtn: RadioButton, atOfficeRadioBtn: RadioButton
        ): RadioBtnState {
            val radioBtnState = RadioBtnState(false, false, false)

            if ((assetInfo?.AT_OFFICE.isNullOrEmpty() || assetInfo?.AT_OFFICE.equals("null")) &&
                (assetInfo?.AT_HOME.isNullOrEmpty() || assetInfo?.AT_HOME.equals("null"))) {
                rootRadioGrp.visibility= View.GONE
                radioBtnState.isShowRadioButtons = false
            } else {
                rootRadioGrp.visibility= View.VISIBLE
                radioBtnState.isShowRadioButtons = true

                if (assetInfo?.AT_OFFICE.isNullOrEmpty() || assetInfo?.AT_OFFICE.equals("null")) {
                    atOfficeRadioBtn.isChecked = false
                    radioBtnState.officeSelected = false
                }

                if (assetInfo?.AT_HOME.isNullOrEmpty() || assetInfo?.AT_HOME.equals("null")) {
                    atHomeRadioBtn.isChecked = false
                    radioBtnState.homeSelected = false
                }

                // The "Y" checks run after the clears, so a flag of "Y" always ends with its
                // button checked.
                if (assetInfo?.AT_OFFICE.equals("Y")) {
                    atOfficeRadioBtn.isChecked = true
                    radioBtnState.officeSelected = true
                }

                if (assetInfo?.AT_HOME.equals("Y")) {
                    atHomeRadioBtn.isChecked = true
                    radioBtnState.homeSelected = true
                }

                // Any checked id other than the office button counts as home, including -1 when
                // the group is cleared.
                radioGrp.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == atOfficeRadioBtn.id) {
                        radioBtnState.officeSelected = true
                        radioBtnState.homeSelected = false
                    } else {
                        radioBtnState.officeSelected = false
                        radioBtnState.homeSelected = true
                    }
                }
            }

            return radioBtnState
        }

        /**
         * Returns a text/plain body holding "Y" or "N". Returns null when the radio group was
         * hidden, so no office value is produced.
         */
        fun getAtOfficeBody(isShowRadioButtons: Boolean, isOfficeRadioButtonSelected: Boolean) : RequestBody? {
            return if (isShowRadioButtons) {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    getYN(isOfficeRadioButtonSelected)
                )
            } else {
                null
            }
        }


        /**
         * Home counterpart of getAtOfficeBody, with the same null rule.
         */
        fun getAtHomeBody(isShowRadioButtons: Boolean, isHomeRadioButtonSelected: Boolean) : RequestBody? {
            return if (isShowRadioButtons) {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    getYN(isHomeRadioButtonSelected)
                )
            } else {
                null
            }
        }

        /**
         * String form of the home flag: "Y"/"N" when the buttons are shown, null when hidden.
         */
        fun getAtHomeString(isShowRadioButtons: Boolean, isHomeRadioButtonSelected: Boolean) : String? {
            return if (isShowRadioButtons) {
                getYN(isHomeRadioButtonSelected)

            } else {
                null
            }
        }

        /**
         * String form of the office flag, with the same rule as getAtHomeString.
         */
        fun getAtOfficeString(isShowRadioButtons: Boolean, isOfficeRadioButtonSelected: Boolean) : String? {
            return if (isShowRadioButtons) {
                getYN(isOfficeRadioButtonSelected)

            } else {
                null
            }
        }

        /**
         * Produces the same "Y" convention that handleRadioButtons reads from AT_OFFICE and
         * AT_HOME.
         */
        fun getYN(value: Boolean) : String {
            return if (value) "Y" else "N"
        }


        /**
         * Stores the user identity, the Fa and Ps audit ids with their start and end values, the
         * bulk approval flag and the logged-in marker. It also saves the notification count as the
         * badge, then opens audit selection. All stores finish before navigation, so the next
         * screen can read them.
         */
        fun handleLoginResponse(context: Context?, loginRes: LoginResponse) {
            val userInfo = UserInfo(
                loginRes.userId,
                loginRes.userName,
                loginRes.userEmail
            )
            SharedPref.setUser(userInfo)
            SharedPref.setFaAuditId(loginRes.faAuditId)
            SharedPref.setFaAuditStart(loginRes.faAuditStart)
            SharedPref.setFaAuditEnd(loginRes.faAuditEnd)
            SharedPref.setPsAuditId(loginRes.psAuditId)
            SharedPref.setPsAuditStart(loginRes.psAuditStart)
            SharedPref.setPsAuditEnd(loginRes.psAuditEnd)
            SharedPref.setFaBulkApproval(loginRes.faBulkApprovalYN)
            SharedPref.setLoggedIn(true)


            AppPref.FCM.putBadgeQty(loginRes.notiQTY)

            moveSelectActivity(context)
        }

        /**
         * Starts SelectAuditActivity, then finishes the caller so back does not return to it. If
         * context is not an Activity, the cast throws after the new screen has started, and the
         * exception is only printed.
         */
        private fun moveSelectActivity(context: Context?) {
            try {
                val intent = Intent(context, SelectAuditActivity::class.java)
                context?.startActivity(intent)
                (context as Activity).finish()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }




    }// end of companion
}
