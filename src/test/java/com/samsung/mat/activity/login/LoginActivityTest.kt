/*
 * Drives the login screen through Robolectric against the test server set up by AppTest. The tests
 * cover the empty-field message and a successful sign-in, which stores the user, audit id,
 * remember-me flag and session cookie. They also cover submitting with Enter, a refused password,
 * the show-password box, the help image, and the forgot-password dialog's checks and network
 * outcomes. Each test calls open() first so that login holds a set-up activity; type() fills both
 * fields through the binding before a click or key event submits them.
 */
package com.samsung.mat.activity.login

import android.text.method.HideReturnsTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.select_audit.SelectAuditActivity
import com.samsung.mat.dialog.ChangePasswordDialog
import com.samsung.mat.dialog.ForgotPasswordDialog
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginActivityTest : AppTest() {

    /**
     * Set by open(); each test must call open() before touching it, or the lateinit access throws.
     */
    private lateinit var login: LoginActivity

    private fun open() {
        // setup() takes the activity through create, start and resume, so the binding and views
        // exist when get() returns.
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun type(userId: String, password: String) {
        login.binding.etUserId.setText(userId)
        login.binding.etPwd.setText(password)
    }

    /**
     * Reads the error text of whatever dialog() returns, so it only works while a dialog with an
     * errorMessage view is showing.
     */
    private fun message() = dialog().findViewById<TextView>(R.id.errorMessage).text.toString()

    @Test
    fun signingInStoresTheUserAndAuditsAndOpensTheAuditSelection() {
        open()
        // Both fields are still empty here, so the click must stop at the local check and show the
        // empty id-or-password message.
        login.binding.loginButton.performClick()
        assertEquals(login.getString(R.string.msg_empty_id_or_pwd), message())
        type("jdoe", "Welcome#2026")
        login.binding.rememberMe.isChecked = true
        login.binding.loginButton.performClick()
        // A successful login starts the audit selection; the assertions after it read what the
        // sign-in left in SharedPref.
        assertEquals(SelectAuditActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("John Doe", SharedPref.getUser().userName)
        assertEquals("FA2026", SharedPref.getFaAuditId())
        assertTrue(SharedPref.isRememberMe())
        // The stored cookie is sent back to the config endpoint; an ok status shows the server
        // still accepts that session.
        assertTrue(get("config", SharedPref.getCookie()).contains("\"STATUS\":\"ok\""))
        val api = RetrofitHelper.API!!
        // The requests are only built and inspected, never executed: the password must not appear
        // as a passwd query parameter, and the change-password call must have no query string at
        // all.
        assertEquals(null, api.login("jdoe", "Welcome#2026", "d").request().url.queryParameter("passwd"))
        assertEquals(null, api.changePassword("a", "b", "b").request().url.query)
    }

    @Test
    fun enterOnThePasswordSubmitsAndATemporaryPasswordMustBeChanged() {
        open()
        type("asmith", "Spring#2026")
        // Enter on the password field submits like the button; this account's password must be
        // changed, so a ChangePasswordDialog appears and no activity is started.
        login.binding.etPwd.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil("the password change") { org.robolectric.shadows.ShadowDialog.getLatestDialog() is ChangePasswordDialog }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        open()
        type("jdoe", "nope")
        login.binding.loginButton.performClick()
        // The dialog may not exist yet while the answer is pending, hence the safe calls before
        // comparing with the server's refusal text.
        waitUntil("the refusal") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.errorMessage)?.text.toString() == "Wrong user ID or password." }
        // A refused login leaves the stored user id empty.
        assertEquals("", SharedPref.getUser().userId)
    }

    @Test
    fun theShowPasswordBoxAndTheHelpImage() {
        open()
        login.binding.showPassword.performClick()
        // HideReturnsTransformationMethod means the password is now shown as plain text.
        assertTrue(login.binding.etPwd.transformationMethod is HideReturnsTransformationMethod)
        login.findViewById<View>(R.id.ivHelp).performClick()
        assertEquals(R.drawable.login_help, shadowOf(dialog().findViewById<ImageView>(R.id.ivHelp).drawable).createdFromResId)
    }

    @Test
    fun theForgottenPasswordRequestChecksTheIdAndConfirms() {
        open()
        login.binding.forgotPwd.performClick()
        val forgot = dialog() as ForgotPasswordDialog
        val send = forgot.findViewById<View>(R.id.btnSend)
        // The checks run in order: an empty id is caught first, then an id containing '@', then
        // the server lookup of an unknown id.
        send.performClick()
        assertEquals("Please provide your knox id first", message().trim())
        forgot.findViewById<EditText>(R.id.etUserId).setText("jdoe@example.com")
        send.performClick()
        assertEquals("'@' wrong format.", message().trim())
        forgot.findViewById<EditText>(R.id.etUserId).setText("nobody")
        send.performClick()
        waitUntil("the refusal") { message() == "Unknown user ID." }
        forgot.findViewById<EditText>(R.id.etUserId).setText("jdoe")
        send.performClick()
        waitUntil("the confirmation") { message() == "Temporary OTP Sent To Your Registered Knox Mail" }
        // Stopping the server makes the next send fail to connect; the finally restarts it on the
        // port from mat.api.domain so later tests still reach it even if the wait fails.
        server.stop()
        try {
            send.performClick()
            waitUntil("the connection error") { message() == "Check Your Connectivity" }
        } finally {
            server.start(java.net.URL(System.getProperty("mat.api.domain")).port)
        }
        // After the failed request the dialog's progress indicator must be hidden again.
        assertEquals(View.GONE, forgot.findViewById<View>(R.id.progress_bar_include).visibility)
    }
}
