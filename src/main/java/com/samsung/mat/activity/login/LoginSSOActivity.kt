/*
 * Shows the SSO login page in a WebView and, after each page finishes loading, reads the page back
 * through a JavaScript bridge to find the server's JSON login result. The page callbacks do
 * several things in turn: they record the current URL, switch the progress and loading views,
 * store the last cookie segment in SharedPref, and inject two scripts. One script sends the page
 * markup to showHTML, and the other hooks the submit area's click to clickLoginBtn. Bridge calls
 * reach handleHTML only while the recorded URL is an https page on the portal host. An "ok"
 * response goes to AppUtils.handleLoginResponse; any other status shows its message and reloads
 * the form. A help menu item opens a dimmed image dialog.
 */
package com.samsung.mat.activity.login

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Dialog
import android.widget.ImageView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.databinding.ActivityLoginSsoBinding
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.api.LoginResponse
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref

class LoginSSOActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginSsoBinding

    @Volatile
    private var currentPageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSsoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Starts loading the SSO entry page. handleHTML loads the same URL again when the server
        // returns a status other than "ok".
        binding.webView.loadUrl("https://portal.example/mat/api/loginAdsso")
        binding.webView.settings.javaScriptEnabled = true
        // Exposes the handler to page scripts as window.HtmlViewer. Both scripts injected in
        // onPageFinished call it by this name, so renaming one means renaming the other.
        binding.webView.addJavascriptInterface(MyJavaScriptInterface(object : JSResponseHandler {
            override fun onHandle(html: String) {
                // Only markup from an https page on the portal host is parsed. Content sent while
                // any other page is current is only logged.
                if (isPortalPage(currentPageUrl)) {
                    handleHTML(html)
                } else {
                    Log.w("LoginSSOActivity", "Ignoring login content from non-portal page")
                }
            }

            // The second injected script calls this when the submit area is clicked. It only hides
            // the soft keyboard.
            override fun onClickLogin() {
                AppUtils.hideKeyboard(this@LoginSSOActivity)
            }

        }), "HtmlViewer")
        binding.webView.webChromeClient= WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The URL is recorded as loading starts, so bridge calls during this load are
                // checked against the new page, not the previous one.
                currentPageUrl = url
                binding.progressBarInclude.progressBar.visibility = View.VISIBLE
                setWebViewVisibility(url)
            }
            // Returning false lets the WebView load every navigation itself. The override only
            // shows the progress bar early.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                binding.progressBarInclude.progressBar.visibility = View.VISIBLE
                return false
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentPageUrl = url
                binding.progressBarInclude.progressBar.visibility = View.GONE
                // Saves the cookie for the finished page's URL (see setCookie). This runs before
                // the scripts are injected.
                setCookie(url)
                setWebViewVisibility(url)
                // Sends the whole document markup, rewrapped in html tags, to showHTML. showHTML
                // forwards it to onHandle and then to handleHTML, on the bridge thread.
                binding.webView?.evaluateJavascript(
                    "javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');\n",
                    null
                )

                // Attaches a click listener to the element with id submissionArea that calls
                // clickLoginBtn. On a page without that element, getElementById returns null and
                // only this script stops.
                binding.webView?.evaluateJavascript(
                    "javascript:(function(){\n" +
                            "    let submitBtn=document.getElementById('submissionArea')\n" +
                            "    submitBtn.addEventListener('click', function(){\n" +
                            "    HtmlViewer.clickLoginBtn()\n" +
                            "    })\n" +
                            "})();",
                    null
                )
            }
        }
    }

    /**
     * An https URL on the portal host returns true. The same page over http, an https URL on
     * another host, or null all return false.
     */
    private fun isPortalPage(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        return uri.scheme == "https" && uri.host == "portal.example"
    }

    /**
     * Only an exact match to the login-process URL hides the WebView behind the loading text. Any
     * other URL, including null or that URL with a query string added, shows the WebView again.
     * This is called both when a page starts and when it finishes.
     */
    private fun setWebViewVisibility(url: String?) {
        if (url == "https://portal.example/mat/api/loginAdssoProcess") {
            binding.webView.visibility = View.INVISIBLE
            binding.loadingTv.visibility = View.VISIBLE
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.loadingTv.visibility = View.GONE
        }
    }

    /**
     * Runs on the bridge thread, so its UI work goes through runOnUiThread. Html.fromHtml strips
     * the tags, so a page whose body is raw JSON yields that JSON text.
     */
    private fun handleHTML(html: String) {
        try {
            // Convert HTML to plain text
            val fromHtml = Html.fromHtml(html).toString()
            Log.d("LoginSSOActivity", fromHtml)

            // Validate that we have content before parsing
            if (fromHtml.isNullOrBlank()) {
                Log.e("LoginSSOActivity", "HTML content is empty or blank")
                return
            }

            // Check if content looks like JSON (starts with { or [)
            val trimmedContent = fromHtml.trim()
            // For example, a form page whose text is "Sign in" stops here with only a log line,
            // and nothing is shown to the user.
            if (!trimmedContent.startsWith("{") && !trimmedContent.startsWith("[")) {
                Log.e("LoginSSOActivity", "HTML content is not valid JSON format: $trimmedContent")
                return
            }

            // Parse to CommResponse
            val commResponse = Gson().fromJson(trimmedContent, CommResponse::class.java)

            // Any other status, including null, shows its message and brings the form back.
            if ("ok" == commResponse.STATUS) {
                // Extract LoginResponse from CommResponse.DATA
                val gson = GsonBuilder().create()
                // The DATA part of the wrapped response is deserialized a second time, into
                // LoginResponse, before it is handed on.
                val loginResponse = gson.fromJson(commResponse.DATA, LoginResponse::class.java)

                // Login response handling
                AppUtils.handleLoginResponse(this, loginResponse)
            } else {
                // The comparison above is case-sensitive, so a STATUS of "OK" also lands in this
                // branch.
                Log.w("LoginSSOActivity", "Login response status not OK: ${commResponse.STATUS}")
                // The server's message is shown over the login form, loaded again for a retry.
                showLoginError(commResponse.MESSAGE ?: "Login failed. Please try again.")
                // WebView calls must run on the UI thread. The reload starts a new page cycle, and
                // it happens only for a non-ok status, not for the parse errors caught below.
                runOnUiThread { binding.webView.loadUrl("https://portal.example/mat/api/loginAdsso") }
            }
        } catch (e: JsonSyntaxException) {
            Log.e("LoginSSOActivity", "Failed to parse JSON from HTML content", e)
            showLoginError("Failed to process login response. Please try again.")
        } catch (e: Exception) {
            Log.e("LoginSSOActivity", "Unexpected error in handleHTML", e)
            showLoginError("An unexpected error occurred. Please try again.")
        }
    }

    private fun showLoginError(message: String) {
        // The toast is posted to the UI thread because handleHTML calls this from the bridge
        // thread.
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            showHelp()
        }
        // Returns true for every item, so no selection is ever passed on to the superclass.
        return true
    }

    /**
     * Reassigned on each showHelp call. The image's click listener reads the field at click time,
     * so it dismisses the dialog assigned most recently.
     */
    private lateinit var alertDialog: Dialog
    fun showHelp() {
        // Any exception while building or showing the dialog is reported through
        // ErrorUtils.DlgAlert instead of being thrown.
        try {
            alertDialog = Dialog(this)
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view: View = View.inflate(this, R.layout.popup_help_imageview, null)

            val imgHelp = view.findViewById<ImageView>(R.id.ivHelp)
            imgHelp.setImageResource(R.drawable.login_help)

            imgHelp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    alertDialog.dismiss()
                }
            })

            alertDialog.setContentView(view)

            // The dim flag is cleared, the dim amount is set to 0.7 on the window attributes, and
            // then the flag is added back, so the screen behind is dimmed to that level. The
            // transparent background leaves only the image visible.
            alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lpWindow: WindowManager.LayoutParams = alertDialog.window!!.attributes

            lpWindow.dimAmount = 0.7f
            alertDialog.window!!.attributes = lpWindow
            alertDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }


    class MyJavaScriptInterface(private val jsHandler: JSResponseHandler) {
        @JavascriptInterface
        fun showHTML(html: String) {
            jsHandler.onHandle(html)
        }
        @JavascriptInterface
        fun clickLoginBtn() {
            jsHandler.onClickLogin()
        }
    }



    /**
     * Implemented in initViews. onHandle receives the page markup, and onClickLogin receives the
     * submit click.
     */
    interface JSResponseHandler {
        fun onHandle(html: String)

        fun onClickLogin()
    }

    /**
     * Stores the last ';'-separated segment of the cookie string for the given URL. For example,
     * "a=1; b=2" stores " b=2" with its leading space. A trailing ';' is dropped first, so "a=1;"
     * stores "a=1". With no cookie, an empty string is stored.
     */
    fun setCookie(siteName: String?) {
        val CookieValue = CookieManager.getInstance().getCookie(siteName)
        var AuthString = ""
        if (CookieValue != null) {
            // Keeps the last segment of the cookie string
            val temp = CookieValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (segment in temp) {
                // Each pass overwrites the value, so the final segment is what remains.
                AuthString = segment
            }
        }
        SharedPref.setCookie(AuthString)
    }

}
