/*
 * Exercises account flows inside MainActivity: the profile screen, the ordered checks and server
 * outcomes of the password-change dialog, drawer logout, session expiry, contact-us and terms.
 * openPasswordChange() reaches the dialog as a user does: it goes to the profile, waits for the
 * employee number, then taps change password. fill() types all three fields and presses OK, so
 * every call is a full submit. Tests that reset the server end the session and then check the
 * app's reaction.
 */
package com.samsung.mat.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.SplashActivity
import com.samsung.mat.activity.login.LoginSSOActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.fragment.slide.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AccountTest : AppTest() {

    /**
     * Assigned by openMain(), either directly or through openPasswordChange().
     */
    private lateinit var main: MainActivity

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun message() = dialog().findViewById<TextView>(R.id.errorMessage).text.toString()

    private fun openPasswordChange(): ChangePasswordDialog {
        main = openMain()
        go(main, R.id.nav_userprofile)
        // Waiting on the employee number ensures the server's profile answer has arrived before
        // the button is used.
        waitUntil("the profile") { text(R.id.tv_emplyeeNo) == "E10001" }
        main.findViewById<View>(R.id.changePassword).performClick()
        return dialog() as ChangePasswordDialog
    }

    /**
     * Each call overwrites all three fields before pressing OK, so earlier input never carries
     * over.
     */
    private fun ChangePasswordDialog.fill(old: String, new: String, confirm: String) {
        findViewById<EditText>(R.id.oldPassword).setText(old)
        findViewById<EditText>(R.id.newPassword).setText(new)
        findViewById<EditText>(R.id.confirmPassword).setText(confirm)
        findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun theProfileShowsTheServersFields() {
        main = openMain()
        go(main, R.id.nav_userprofile)
        waitUntil("the profile") { text(R.id.tv_emplyeeNo) == "E10001" }
        assertEquals(listOf("CC-410", "100 Main Street", "12 Oak Lane", "John Doe"),
            listOf(R.id.tv_CostCenter, R.id.workAddress, R.id.shipToAddress, R.id.userName).map { text(it) })
    }

    @Test
    fun aProfileRefusalAfterTheScreenIsLeftIsDropped() {
        main = openMain()
        // the session has ended, so the profile is refused
        server.reset()
        // The navigation runs inside leaveBefore, so the refused answer arrives after the profile
        // screen is gone and must then be ignored.
        leaveBefore(main) { go(main, R.id.nav_userprofile) }
    }

    @Test
    fun thePasswordChecksRunInOrder() {
        val change = openPasswordChange()
        // Each submit reports only the first failing check: current, new, confirm, match, then
        // policy; autumn#2027x differs from the accepted Autumn#2027x only in its capital letter,
        // yet fails the policy.
        change.fill("", "", "")
        assertEquals("Please enter the current password.", message())
        change.fill("Welcome#2026", "", "")
        assertEquals("Please enter the new password.", message())
        change.fill("Welcome#2026", "Autumn#2027x", "")
        assertEquals("Please enter the confirm password.", message())
        change.fill("Welcome#2026", "Autumn#2027x", "Autumn#2027y")
        assertEquals(main.getString(R.string.message_not_match_password), message())
        change.fill("Welcome#2026", "autumn#2027x", "autumn#2027x")
        assertTrue(message().contains("does not meet the password policy"))
        // showPassword1 switches the current-password field to plain text.
        change.findViewById<View>(R.id.showPassword1).performClick()
        assertTrue(change.findViewById<EditText>(R.id.oldPassword).transformationMethod is android.text.method.HideReturnsTransformationMethod)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessageUntilTheAccountLocks() {
        val change = openPasswordChange()
        // Counting shown dialogs before each submit tells a new refusal from the one already on
        // screen, since attempts 1 to 4 show the same text.
        for (attempt in 1..5) {
            val shown = ShadowDialog.getShownDialogs().size
            change.fill("Wrong#2026", "Autumn#2027x", "Autumn#2027x")
            waitUntil("refusal $attempt") { ShadowDialog.getShownDialogs().size > shown }
            // The first four refusals are dismissed; the fifth answer is the lock message, checked
            // after the loop.
            if (attempt < 5) {
                assertEquals("The current password is wrong.", message())
                tap(R.id.btnOk)
            }
        }
        assertTrue(message().startsWith("Your account is locked."))
        tap(R.id.btnOk)
        // OK on the lock message restarts the app at the splash screen.
        assertEquals(SplashActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aChangedPasswordIsStoredAndItsOkLogsOut() {
        val change = openPasswordChange()
        change.fill("Welcome#2026", "Autumn#2027x", "Autumn#2027x")
        // Success appears in a new dialog, so the wait also requires dialog() to differ from the
        // change dialog.
        waitUntil("the success message") { dialog() !== change && message().startsWith("Password Changed Successfully") }
        // The server's own user record confirms the new password was stored.
        assertEquals("Autumn#2027x", server.user("jdoe")!!["PASSWD"].asString)
        tap(R.id.btnOk)
        assertEquals(LoginSSOActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun cancellingThePasswordChangeAsksToExit() {
        val change = openPasswordChange()
        // Cancel does not simply close: the temporary password must be changed, so OK on the
        // warning finishes the activity.
        change.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(message().startsWith("You must change your temporary password."))
        tap(R.id.btnOk)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theDrawersLogoutEndsTheSessionAndOpensTheLogin() {
        main = openMain()
        main.findViewById<View>(R.id.btnLogout).performClick()
        tap(R.id.btnYes)
        assertEquals(LoginSSOActivity::class.java.name, nextStarted().component!!.className)
        // After logout the old cookie is sent to the config endpoint, and the answer must mention
        // out, showing the server ended that session.
        assertTrue(get("config", app.let { com.samsung.mat.utils.SharedPref.getCookie() }).contains("\"out\""))
    }

    @Test
    fun anEndedSessionsAnswerLogsOut() {
        main = openMain()
        // After the reset the session is gone, so a reload from the dashboard fragment gets a
        // logged-out answer.
        server.reset()
        (shown<androidx.fragment.app.Fragment>(main) as HomeFragment).assetListReload("")
        waitUntil("the session message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.errorMessage)?.text.toString() == "Please log in again."
        }
        tap(R.id.btnOk)
        val login = nextStarted()
        assertEquals(LoginSSOActivity::class.java.name, login.component!!.className)
        // Masking the flags checks the FLAG_ACTIVITY_NEW_TASK bit alone, whatever other flags are
        // set.
        assertEquals(android.content.Intent.FLAG_ACTIVITY_NEW_TASK, login.flags and android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun contactUsMailsTheAddressAndHidesTheDtsBlockForProductSamples() {
        // PS opens the main screen in product-sample mode, where the DTS block is hidden.
        main = openMain("PS")
        go(main, R.id.nav_contact)
        assertEquals(View.GONE, main.findViewById<View>(R.id.llDTS).visibility)
        main.findViewById<View>(R.id.contactUsEmail).performClick()
        val mail = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        // Tapping the address starts an ACTION_SENDTO mailto intent for it.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:asset-team@example.com", mail.dataString)
    }

    @Test
    fun theTermsShowTheirText() {
        main = openMain()
        go(main, R.id.nav_terms)
        // The terms are searched among all texts under the window's decor view rather than by a
        // fixed id.
        assertTrue(texts(main.window.decorView).any { it.startsWith("Terms and conditions\n") })
    }
}
