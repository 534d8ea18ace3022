/*
 * Shows a modal dialog where the user replaces a temporary password: it collects the old, new and
 * confirmation passwords, checks them locally, then sends them to the server and reacts to the
 * result. Construction runs initView, which binds the views, restores each show-password checkbox
 * from AppPref.Config and wires the buttons. OK runs validateCheck, and only if that passes does
 * it run requestChangePassword, which shows the progress overlay and enqueues the Retrofit call. A
 * successful HTTP response goes to RestTask2, whose callbacks choose between logging out, an error
 * box and the lock-count popup. Checkbox states are written back to preferences only after a
 * successful change.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.comm.pref.AppPref
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.ChangePasswordResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.PasswordValidator
import com.samsung.mat.utils.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context passed in must be an Activity, because initView casts it and keeps it for every
 * later popup; any other Context throws ClassCastException during construction.
 */
class ChangePasswordDialog(context: Context) : Dialog(context) {
    private lateinit var oldPassword: EditText
    private lateinit var newPassword: EditText
    private lateinit var confirmPassword: EditText
    /**
     * Made visible while the change request is in flight and hidden again in both Retrofit
     * callbacks; it is also handed to AppUtils.logout after a successful change.
     */
    internal var progressBarRoot: ConstraintLayout? = null
    /**
     * Each checkbox switches masking for the matching field, and its state is saved to preferences
     * only in the success path.
     */
    internal lateinit var showOldPassword: CheckBox
    internal lateinit var showNewPassword: CheckBox
    internal lateinit var showConfirmPassword: CheckBox

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val activity = context as Activity
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_change_pwd)
        // Asks for the soft keyboard to be shown as soon as the dialog window gets focus.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // No network call is made unless every local check passes; a failed check has already
        // shown its own alert.
        findViewById<View>(R.id.btnOk).setOnClickListener {
            if (validateCheck(activity)) {
                requestChangePassword(activity)
            }
        }

        // Cancel does not dismiss this dialog; it opens a confirmation whose OK finishes the whole
        // activity and whose Cancel leaves this dialog open.
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            temporaryPwdPopup(activity)
        }


        oldPassword = findViewById(R.id.oldPassword)
        newPassword = findViewById(R.id.newPassword)
        confirmPassword = findViewById(R.id.confirmPassword)
        progressBarRoot = findViewById(R.id.progress_bar_include)

        // Returning true consumes the search or done action after hiding the keyboard; any other
        // action returns false so the default editor handling still runs.
        confirmPassword.setOnEditorActionListener { textView, actionId, keyEvent ->
            // 키보드 내리기
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(confirmPassword.windowToken, 0)
                true
            } else false
        }

        showOldPassword = findViewById(R.id.showPassword1)
        // Checkbox states are restored before their listeners are attached further down, so these
        // assignments do not fire them; that is why the masking for each field is set explicitly
        // just below.
        showOldPassword.isChecked = AppPref.Config.isShowOldPassword()
        showNewPassword = findViewById(R.id.showPassword2)
        showNewPassword.isChecked = AppPref.Config.isShowNewPassword()
        showConfirmPassword = findViewById(R.id.showPassword3)
        showConfirmPassword.isChecked = AppPref.Config.isShowConfirmPassword()

        // 비밀번호 보여주기...
        if (!AppPref.Config.isShowOldPassword()) {
            // PasswordTransformationMethod masks the characters, while
            // HideReturnsTransformationMethod leaves them readable, so a stored true means the
            // field starts in plain text.
            oldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            oldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        if (!AppPref.Config.isShowNewPassword()) {
            newPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            newPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }

        if (!AppPref.Config.isShowConfirmPassword()) {
            confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            confirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }

        // 체크 박스 선택
        showOldPassword.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Swapping the transformation method moves the cursor, so each branch puts it back
                // at the end of the current text.
                oldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                oldPassword.setSelection(oldPassword.text.length)
            } else {
                oldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                oldPassword.setSelection(oldPassword.text.length)
            }
        }
        showNewPassword.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                newPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                newPassword.setSelection(newPassword.text.length)
            } else {
                newPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                newPassword.setSelection(newPassword.text.length)
            }
        }

        showConfirmPassword.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                confirmPassword.setSelection(confirmPassword.text.length)
            } else {
                confirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                confirmPassword.setSelection(confirmPassword.text.length)
            }
        }
    }


    /**
     * Blocks leaving the mandatory change silently: OK finishes the calling activity and Cancel
     * returns to this dialog.
     */
    fun temporaryPwdPopup(activity: Activity?) {
        val builder: DlgAlert.DlgAlertBuilder = DlgAlert.DlgAlertBuilder()
        builder.setTitle(activity!!.getString(R.string.default_error_dlg_title_n))
        val messageLog =
            "You must change your temporary password.\n\nClick OK to exit now.\nClick Cancel to go back."
        builder.setMessage(messageLog)
        builder.setOkButtonName(activity.getString(R.string.txt_ok))
        builder.setCancelButtonName(activity.getString(R.string.txt_cancel))
        builder.setCancelButtonListener { }
        builder.setOkButtonListener {
            activity.finish()
        }
        builder.build().ConfirmOk(activity)
    }


    /**
     * Shows the server's message after a rejected change. When count is above 4 it replaces that
     * message with a lock notice. For example, count 5 shows the lock text and OK restarts the
     * app, while count 4 shows the server text and OK only closes the popup.
     */
    fun pwdCheckPopup(
        activity: Activity?,
        msg: String,
        title: String,
        count: Int
    ) {
        CommUtils.log(javaClass.simpleName + " >>>>>>>temporaryPwdPopup: $msg >>$title>>$count")
        val builder = DlgAlert.DlgAlertBuilder()
        var messageLog = msg
        if (count > 4) {
            messageLog =
                "Your account is locked. Please use \u201cFirst Time or Forgot Password\u201d link in login" +
                        " screen to reset your password."
        }

        builder.setTitle(title)
        builder.setMessage(messageLog)
        builder.setOkButtonName(activity!!.getString(R.string.txt_ok))
        builder.setOkButtonListener {
            if (count>4) {
                val launchIntent: Intent =
                    activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
                // Clearing the task before launching the app's entry activity means the user
                // cannot navigate back into this screen after the lockout.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(launchIntent)
            }
        }
        builder.build().ConfirmOk(activity)
    }


    /**
     * Sends the three field values exactly as typed. Any exception while building or enqueuing the
     * call is reported and closes the dialog.
     */
    private fun requestChangePassword(activity: Activity) {
        try {
            progressBarRoot?.visibility = View.VISIBLE
            var call = RetrofitHelper.API?.changePassword(
                oldPassword.text.toString(),
                newPassword.text.toString(),
                confirmPassword.text.toString()
            )
            // enqueue runs the request asynchronously, and on Android Retrofit delivers these
            // callbacks on the main thread, so the views can be touched directly inside them.
            call?.enqueue(object : Callback<CommResponse> {

                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    progressBarRoot?.visibility = View.GONE
                    // Only a 2xx response with a parsed body reaches RestTask2, which interprets
                    // the application-level result and calls exactly one of the three handlers
                    // below.
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {

                                // The chosen show-password settings persist only when the change
                                // succeeds, so a failed attempt leaves the stored preferences
                                // unchanged.
                                AppPref.Config.putShowOldPassword(showOldPassword.isChecked)
                                AppPref.Config.putShowNewPassword(showNewPassword.isChecked)
                                AppPref.Config.putShowConfirmPassword(showConfirmPassword.isChecked)

                                // The form closes first; the confirmation that follows cannot be
                                // cancelled, and its OK logs the user out so they sign in with the
                                // new password.
                                dismiss()
                                val builder: DlgAlert.DlgAlertBuilder =
                                    DlgAlert.DlgAlertBuilder().setTitle("Password").setCancable(false)
                                        .setMessage("Password Changed Successfully. Please login with new password.")
                                builder.setOkButtonListener {
                                    AppUtils.logout(activity, progressBarRoot)
                                }
                                builder.build().ErrorOk(activity)
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                DialogUtils.showDialog(activity, "Error", "$errorMessage:$errorCode")
                            }

                            override fun onError(response: CommResponse) {
                                CommUtils.log(javaClass.simpleName + " >>>>>>>onError: ")
                                // DATA, when present, is parsed as ChangePasswordResponse only to
                                // read LOCK_CNT, which decides whether the account-lock flow runs;
                                // without DATA the dialog simply closes.
                                if (response.DATA != null) {
                                    val recData: ChangePasswordResponse =
                                        GsonBuilder().create().fromJson<ChangePasswordResponse>(
                                            response.DATA,
                                            ChangePasswordResponse::class.java
                                        )
                                    val count: Int = recData.LOCK_CNT
                                    CommUtils.log(javaClass.simpleName + " >>>>>>>onError333: $count")
                                    pwdCheckPopup(activity, response.MESSAGE, response.TITLE, count)
                                } else {
                                    dismiss()
                                }
                            }
                        })
                    } else {
                        // Reached for non-2xx responses or an empty body; the raw error body text
                        // is shown as the message.
                        if (response.errorBody() != null) {
                            DialogUtils.showDialog(activity, "Error", "${response.errorBody()?.string()}")
                        } else {
                            DialogUtils.showDialog(activity, "Connection Error", "${response.errorBody()?.string()}")
                        }
                    }
                }

                // Transport-level failures such as no connectivity or a timeout land here and show
                // a fixed connectivity message.
                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    progressBarRoot?.visibility = View.GONE
                    DialogUtils.showDialog(activity, "Connection Error", "Check Your Connectivity")
                }
            })
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "error has occurred.", e)
            dismiss()
        }
    }


    /**
     * Checks run in order: empty old, empty new, empty confirm, new versus confirm mismatch, then
     * the password policy. The first failure shows one alert and returns false, so the user never
     * sees stacked alerts.
     */
    private fun validateCheck(activity: Activity): Boolean {
        if (!emptyValueCheck(activity, oldPassword, activity.getString(R.string.txt_old_password))) {
            return false
        }
        if (!emptyValueCheck(activity, newPassword, activity.getString(R.string.txt_new_password))) {
            return false
        }
        if (!emptyValueCheck(activity,  confirmPassword, activity.getString(R.string.txt_confirm_password))) {
            return false
        }
        if (newPassword.text.toString() != confirmPassword.text.toString()) {
            showAlertChangePassword(activity, activity.getString(R.string.message_not_match_password))
            return false
        }

        // The policy check receives the stored user name as well as the new password; any message
        // it returns other than an empty string counts as a rule failure and is shown as is.
        val validateMsg = PasswordValidator.validate(newPassword.text.toString(), SharedPref.getUser().userName)
        if ("" != validateMsg) {
            showAlertChangePassword(activity, validateMsg)
            return false
        }
        return true
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text, so a field holding only spaces
     * passes this check.
     */
    private fun emptyValueCheck(activity: Activity, editText: EditText, name: String): Boolean {
        if (TextUtils.isEmpty(editText.text)) {
            // The field's display name is inserted into the localized "please enter" template.
            val message = String.format(activity.getString(R.string.message_please_enter), name)
            showAlertChangePassword(activity, message)
            return false
        }
        return true
    }

    /**
     * Shared error popup for every local validation failure, always titled with the user-password
     * title string.
     */
    private fun showAlertChangePassword(activity: Activity, message: String) {
        val builder: DlgAlert.DlgAlertBuilder = DlgAlert.DlgAlertBuilder()
        builder.setTitle(activity.getString(R.string.txt_user_password_title)).setMessage(message)
            .build().ErrorOk(activity)
    }
}
