package com.samsung.mat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.samsung.mat.activity.main.MainActivity
import com.google.gson.JsonParser
import com.samsung.mat.model.Category
import com.samsung.mat.network.api.LoginResponse
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.SharedPref
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Runs the app under Robolectric against one stand-in server for the whole test run; each test
 * starts from the server's data file and an empty app store.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun resetServer() {
        server.reset()
        // a device always has its id
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        // FileProvider keeps its roots per authority for the process; each test has its own files dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Firebase keeps its app and topic store for the process; each test's application starts its own. */
    @After
    fun clearFirebase() {
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
    }

    /** Requests still in flight at a test's end answer within it, not in the next test's start; OkHttp names its thread after the call it runs. */
    @After
    fun settleRequests() {
        var quiet = 0
        waitUntil("the requests in flight") {
            quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1
            quiet > 2
        }
    }

    /** Runs the main looper until [done] holds, as the app's network callbacks arrive. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waited for. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        waitUntil("an activity to start", timeoutMs) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Creates and shows the activity an intent names, as Android would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signs in on the portal stand-in and keeps the session, user and audits as sign-in keeps them. */
    fun signIn(userId: String = "jdoe", password: String = "Welcome#2026"): String {
        val result = post("loginAdssoProcess", "user_id=$userId&passwd=$password")
        val cookie = result.second!!.substringBefore(";")
        SharedPref.setCookie(cookie)
        val login = JsonParser.parseString(Html.fromHtml(result.first).toString()).asJsonObject["DATA"]
        AppUtils.handleLoginResponse(Robolectric.buildActivity(Activity::class.java).create().get(), Gson().fromJson(login, LoginResponse::class.java))
        // the audit selection it opens is left to the test
        shadowOf(app).clearNextStartedActivities()
        return cookie
    }

    /** Chooses an audit as the audit selection does: its id, its type and its categories stored. */
    fun chooseAudit(type: String = "FA") {
        val auditId = if (type == "FA") SharedPref.getFaAuditId() else SharedPref.getPsAuditId()
        SharedPref.setSelectedAuditID(auditId)
        SharedPref.setCategoryType(type)
        val list = get("categoryList?audit_id=$auditId&category_type=$type", SharedPref.getCookie())
        val categories = JsonParser.parseString(list).asJsonObject["DATA"]
        SharedPref.setCategoryList(Gson().fromJson(categories, Array<Category>::class.java).toList())
    }

    /** Signs in, chooses the audit and opens the main screen on its dashboard. */
    fun openMain(type: String = "FA"): MainActivity {
        signIn()
        chooseAudit(type)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the dashboard") { main.findViewById<TextView>(R.id.assetTotal).text.isNotEmpty() }
        return main
    }

    /** The main screen's navigation host and the fragment it shows. */
    fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    /** Makes [requests] and goes back from their screen while the server holds its replies, which then come to a screen that is gone. */
    fun leaveBefore(main: MainActivity, requests: () -> Unit) {
        synchronized(server) {
            requests()
            main.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        }
        settleRequests()
    }

    /** Opens a screen of the drawer at once, its requests sent and not yet answered. */
    fun go(main: MainActivity, destination: Int) {
        main.binding.navView.menu.performIdentifierAction(destination, 0)
        host(main).childFragmentManager.executePendingTransactions()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(main: MainActivity): T = host(main).childFragmentManager.primaryNavigationFragment as T

    /** The dialog shown last, and a click on one of its views. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun tap(id: Int) = dialog().findViewById<View>(id).performClick()

    /** The rows a list lays out on a tall screen at phone width. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(PHONE_WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, PHONE_WIDTH, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps a button as a user can: only when its screen, laid out at phone width, leaves it room (a list's rows by [rows]). */
    fun press(button: View) {
        if (generateSequence(button.parent) { it.parent }.none { it is RecyclerView }) {
            val screen = button.rootView
            screen.measure(View.MeasureSpec.makeMeasureSpec(PHONE_WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, PHONE_WIDTH, 1280)
        }
        assertTrue("${button.resources.getResourceEntryName(button.id)} has no room", button.width > 0)
        button.performClick()
    }

    /** Every text shown under a view, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is WebView -> listOf("[web page ${shadowOf(view).lastLoadedUrl}]")
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** A phone's width in pixels, 360 dp at twice the base density */
        const val PHONE_WIDTH = 720

        /** This sandbox's server and its address, which the app reads once from mat.api.domain. */
        private lateinit var base: String

        val server: StubServer by lazy {
            StubServer().also {
                base = "http://127.0.0.1:${it.start()}/mat/api/"
                System.setProperty("mat.api.domain", base)
            }
        }

        /** A form post to the stand-in: the page's text and its Set-Cookie header. */
        fun post(path: String, form: String): Pair<String, String?> {
            val c = URL(base + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
            return c.inputStream.bufferedReader().readText() to c.getHeaderField("Set-Cookie")
        }

        fun get(path: String, cookie: String? = null): String {
            val c = URL(base + path).openConnection() as HttpURLConnection
            cookie?.let { c.setRequestProperty("Cookie", it) }
            return c.inputStream.bufferedReader().readText()
        }
    }
}
