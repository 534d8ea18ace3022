/*
 * Drives the app's start from the splash activity and the SSO login screen, checking which
 * activity each path opens and what ends up in SharedPref. Most tests only read the next started
 * intent; the update screen is launched because its own button is examined. ssoSignIn plays the
 * WebView's part by hand: it posts the login form to the server, stores the returned cookie in
 * CookieManager, fires the page start and finish callbacks, then passes the page text to the
 * JavaScript bridge.
 */
package com.samsung.mat.activity

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.login.LoginSSOActivity
import com.samsung.mat.activity.select_audit.SelectAuditActivity
import com.samsung.mat.activity.version.VersionActivity
import com.samsung.mat.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    private fun startApp() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun withNoSessionTheVersionCheckPassesAndTheSsoLoginOpens() {
        startApp()
        assertEquals(LoginSSOActivity::class.java.name, nextStarted().component!!.className)
        // A fresh start must leave the category list, codes and names empty; joining the three
        // lists checks them in one assertion.
        assertEquals(emptyList<Any>(), SharedPref.getCategoryList() + SharedPref.getCategoryCodes() + SharedPref.getCategoryNames())
        assertEquals(emptySet<String>(), SharedPref.getFiltersSet())
    }

    @Test
    fun anOutOfDateVersionShowsTheUpdateScreenWhoseButtonOpensTheStore() {
        // A server version above the app's makes the splash open the update screen instead of the
        // login.
        server.state.addProperty("CURRENT_VERSION", "2.0.0")
        startApp()
        val intent = nextStarted()
        assertEquals(VersionActivity::class.java.name, intent.component!!.className)
        val version = launch<VersionActivity>(intent)
        assertTrue(texts(version.binding.root).contains("New Version 2.0.0"))
        // The version row must start a view intent for the store page of the app's package.
        version.binding.llVersion.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.samsung.mat", store.dataString)
    }

    @Test
    fun aStoredSessionIsResumedThroughConfigAndTheAuditSelectionOpens() {
        // signIn stores a session and user as a login would; clearing the FA audit id shows that
        // starting again restores it from the server's config answer.
        signIn()
        SharedPref.setFaAuditId("")
        startApp()
        assertEquals(SelectAuditActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("jdoe", SharedPref.getUser().userId)
        assertEquals("FA2026", SharedPref.getFaAuditId())
    }

    /** Robolectric's WebView loads no page: this plays the web engine's part on the portal stand-in. */
    private fun ssoSignIn(userId: String, password: String): LoginSSOActivity {
        val activity = Robolectric.buildActivity(LoginSSOActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val form = get("loginAdsso")
        assertTrue(form.contains("action=\"loginAdssoProcess\""))
        val (page, cookie) = post("loginAdssoProcess", "user_id=$userId&passwd=$password")
        // This URL only keys the cookie in CookieManager and is handed to the page callbacks;
        // nothing is requested from it.
        val url = "https://portal.example/mat/api/loginAdssoProcess"
        cookie?.let { CookieManager.getInstance().setCookie(url, it) }
        val shadow = shadowOf(webView)
        // Started, then finished, in the order a real page load reports them.
        shadow.webViewClient.onPageStarted(webView, url, null)
        shadow.webViewClient.onPageFinished(webView, url)
        val bridge = shadow.getJavascriptInterface("HtmlViewer") as LoginSSOActivity.MyJavaScriptInterface
        // The page script would pass the loaded page's HTML to this bridge; here it gets the body
        // of the login post.
        bridge.showHTML(page)
        return activity
    }

    @Test
    fun ssoSignInStoresTheUserAndAuditsAndOpensTheAuditSelection() {
        ssoSignIn("jdoe", "Welcome#2026")
        assertEquals(SelectAuditActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("jdoe", SharedPref.getUser().userId)
        assertEquals("PS2026", SharedPref.getPsAuditId())
        assertTrue(SharedPref.getCookie().trim().startsWith("SID="))
    }

    @Test
    fun aWrongPasswordStoresNothingAndTheLoginScreenStays() {
        val activity = ssoSignIn("jdoe", "wrong")
        // The failed login posts its toast to the main looper, so the looper must run before the
        // toast can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Wrong user ID or password.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // An empty userId means no user was saved.
        assertEquals("", SharedPref.getUser().userId)
        assertEquals(false, activity.isFinishing)
    }
}
