/*
 * Runs a login form: it fills the fields from saved remember-me and show-password settings, checks
 * that user ID and password are non-empty, then passes them with the device ANDROID_ID to
 * LoginViewModel.hitLoginApi. Results arrive only through the LiveData observers set up in
 * onCreate. The temporary-password flag opens ChangePasswordDialog or moves on to
 * SelectAuditActivity, a boolean shows or hides the progress bar, and popup info appears as an
 * error alert. The activity is itself the listener for the show-password checkbox, the login and
 * forgot-password clicks, and Enter on the password field.
 */
package com.samsung.mat.activity.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.activity.select_audit.SelectAuditActivity
import com.samsung.mat.comm.pref.AppPref.Config
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.databinding.ActivityLoginBinding
import com.samsung.mat.dialog.ChangePasswordDialog
import com.samsung.mat.dialog.ForgotPasswordDialog
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils

class LoginActivity : BaseActivity(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener,
    View.OnKeyListener{
    lateinit var binding : ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel
    private var alertDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // The remember-me checkbox has no listener, so its state is stored here when a login
        // result arrives, whether the user still has to change a temporary password or goes
        // straight on.
        loginViewModel.isLoggedInWithTempPass().observe(this) { isLoggedInWithTempPass->
            SharedPref.setRememberMe(binding.rememberMe.isChecked)
            if(isLoggedInWithTempPass) {
                ChangePasswordDialog(this).show()
            }else {
                moveSelectActivity()
            }
        }
        loginViewModel.isProgressBar().observe(this){
            if(it) binding.progressBarInclude.progressBar.visibility = View.VISIBLE
            else binding.progressBarInclude.progressBar.visibility = View.GONE
        }
        loginViewModel.getPopUpInfoMLD().observe(this) {
            DlgAlert.DlgAlertBuilder()
                .setTitle(it.title)
                .setMessage(it.message)
                .build()
                .ErrorOk(this)
        }
        // Listeners are attached only here, after binding is inflated and the view model exists,
        // because their handlers use both.
        initViews()
    }
    private fun initViews(){
        // If remember-me was saved, the user ID is restored from Config, but the password field
        // always starts empty.
        binding.rememberMe.isChecked = Config.isRememberMe()
        binding.showPassword.isChecked = Config.isShowPassword()
        UIUtils.addUnderLine(binding.forgotPwd)
        if (Config.isRememberMe()){
            binding.etUserId.setText(Config.getUserId())
        }
        // An unchecked show-password box maps to masked dots and a checked one to plain text, the
        // same rule onCheckedChanged applies.
        if (!Config.isShowPassword()) {
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        binding.showPassword.setOnCheckedChangeListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.forgotPwd.setOnClickListener(this)
        binding.etPwd.setOnKeyListener(this)
        // The help icon is looked up by id instead of through binding, made visible, and opens the
        // same popup as the help menu item.
        findViewById<View>(R.id.ivHelp).visibility = View.VISIBLE
        findViewById<View>(R.id.ivHelp).setOnClickListener { showHelp() }
    }
    private fun requestLogin(userId: String, password: String){
        // The non-null assertion on the next line throws if ANDROID_ID comes back null.
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        loginViewModel.hitLoginApi(userId, password, androidId!!)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            showHelp()
        }
        // Returns true for every item, so any selection counts as handled, including ones other
        // than help.
        return true
    }

    fun showHelp() {
        try {
            // A new Dialog is built on each call and kept in alertDialog so that tapping the image
            // can dismiss it.
            alertDialog = Dialog(this)
            alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val popupView = View.inflate(this, R.layout.popup_help_imageview, null)
            val imageView = popupView.findViewById<ImageView>(R.id.ivHelp)
            imageView.setImageResource(R.drawable.login_help)
            imageView.setOnClickListener {
                alertDialog!!.dismiss()
            }
            alertDialog!!.setContentView(popupView)
            // The dim flag is cleared, dimAmount is set to 0.7 and the flag is added again, so the
            // screen behind dims to 70%. The transparent background leaves only the help image
            // visible.
            alertDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = alertDialog!!.window!!.attributes
            lp.dimAmount = 0.7f
            alertDialog!!.window!!.attributes = lp
            alertDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog!!.show()
        } catch (e: Exception) {
            // Any failure while building the popup is shown as an error alert so the activity does
            // not crash.
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }
    private fun moveSelectActivity(){
        startActivity(Intent(this, SelectAuditActivity::class.java))
        // finish removes the login screen from the back stack, so Back from SelectAuditActivity
        // does not return here.
        finish()
    }
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // After the transformation method changes, the cursor is placed at the end of the password
        // text.
        binding.etPwd.setSelection(binding.etPwd.text!!.length)
    }

    override fun onClick(v: View?) {
        // Views are told apart by id. With an empty ID or password, an alert appears and no
        // request is sent.
        if (v != null && v.id == binding.loginButton.id){
            if (TextUtils.isEmpty(binding.etUserId.text) || TextUtils.isEmpty(
                    binding.etPwd.text
                )
            ) {
                DlgAlert.DlgAlertBuilder()
                    .setTitle(getString(R.string.default_error_dlg_title))
                    .setMessage(this@LoginActivity.getString(R.string.msg_empty_id_or_pwd))
                    .build()
                    .ErrorOk(this@LoginActivity)
            } else {
                // The keyboard is hidden before the request so the progress bar and any result
                // dialog are not covered.
                AppUtils.hideKeyboard(this@LoginActivity)
                requestLogin(binding.etUserId.text.toString(), binding.etPwd.text.toString())
            }
        }else if(v != null && v.id == binding.forgotPwd.id) {
            ForgotPasswordDialog(this).show()
        }else if (v != null && (v.id == binding.etPwd.id)){

        }
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of Enter acts, so one press sends one request. Returning true consumes
        // it, and other keys return false so the field handles them normally. Unlike the button
        // path, this path does not hide the keyboard.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!TextUtils.isEmpty(binding.etUserId.text) &&
                !TextUtils.isEmpty(binding.etPwd.text)
            ) {
                requestLogin(binding.etUserId.text.toString(), binding.etPwd.text.toString())
            } else {
                DlgAlert.DlgAlertBuilder()
                    .setTitle(getString(R.string.default_error_dlg_title))
                    .setMessage(getString(R.string.msg_empty_id_or_pwd))
                    .build()
                    .ErrorOk(this)
            }
            return true
        }
        return false
    }
}
