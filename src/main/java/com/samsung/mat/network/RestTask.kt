/*
 * Sends one HTTP request through an OkHttp client kept in the companion object and turns the
 * server's JSON envelope into calls on a RestTaskInterfaceAdapter plus alert dialogs.
 * requestToServer checks connectivity, builds the client on first use, builds the URL from the
 * CommRequest and enqueues the call. Both OkHttp callbacks post to the main looper before touching
 * dialogs or the adapter. A successful HTTP response is parsed as CommResponse and routed by
 * STATUS. Transport failures, parse errors and other exceptions go through
 * RestTaskExceptionDialog, which reports them and calls onFailure with a numeric code.
 */
package com.samsung.mat.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.samsung.mat.MyApp
import com.samsung.mat.R
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.network.impl.RestTaskInterfaceAdapter
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.NetworkUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class RestTask(val restTaskInterface: RestTaskInterfaceAdapter) {

    private var cancelable: Boolean = true
    private var progressDlgVisible: Boolean = true
    /**
     * Read when the response is handled, not when the request is sent. It gates the dialogs for
     * non-ok statuses and for exceptions, but not the HTTP status-code dialog or the no-connection
     * alert.
     */
    internal var errorDialogVisible: Boolean = true
    internal var logHeader: Boolean = false

    fun setCancelable(cancable: Boolean) {
        cancelable = cancable
    }

    fun setProgressDialogVisible(visible: Boolean) {
        progressDlgVisible = visible
    }

    fun setShowOnErrorDialog(show: Boolean) {
        errorDialogVisible = show
    }

    /**
     * JvmOverloads gives Java callers an overload without popupFlag. popupFlag only decides
     * whether a non-empty MESSAGE is shown on an "ok" status.
     */
    @JvmOverloads
    fun requestToServer(context: Context?, restReq: CommRequest, popupFlag: Boolean = true) {

        // With no connection an alert is shown and the method returns, so no adapter callback
        // fires for this request.
        if (!NetworkUtils.isConnected) {

            DlgAlert.DlgAlertBuilder()
                .setTitle("Alert")
                .setMessage("Please check your Internet connection.")
                .build()
                .ErrorOk(context)

            return
        }

        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(MyApp.context))
        // The builder lives in the companion and is created only when it is null, so this cookie
        // jar, persisted through MyApp.context's shared preferences, is only used on that call.
        // Timeouts are taken from AppConst in seconds.
        if(okHttpBuilder == null) {
            okHttpBuilder = OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(AppConst.Rest.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(AppConst.Rest.WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(AppConst.Rest.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        okHttpBuilder!!.addInterceptor(logging)

        // One client is built and then shared by every RestTask instance until
        // initiaizeOkHttpClient clears it.
        if(okHttpClient == null) {
            okHttpClient = okHttpBuilder!!.build()
        }

        val requestBuilder = Request.Builder()
        // With url "/list" and params {id=1}, the request goes to REST_API_DOMAIN/list?id=1. With
        // no params the URL ends in a bare "?".
        requestBuilder.url(AppConf.REST_API_DOMAIN + restReq.url + "?" + restReq.queryString)
        requestBuilder.header("Accept", "application/json")

        // For POST the same encoded pairs are also sent as the body, labelled with the JSON media
        // type. Methods other than POST and DELETE keep the builder's default GET.
        if ("POST" == restReq.method) {
            requestBuilder.post(RequestBody.create(JSON, restReq.queryString))
        } else if ("DELETE" == restReq.method) {
            requestBuilder.delete()
        }

        val request = requestBuilder.build()

        // enqueue returns at once. OkHttp calls back on its own thread, which is why each branch
        // posts to the main looper.
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network-level failures are reported with code 998.
                Handler(Looper.getMainLooper()).post(Runnable { call.cancel()
                    RestTaskExceptionDialog(context, 998, e)})
            }

            override fun onResponse(call: Call, response: Response) {
                val gson = Gson()
                // The body is read here, off the main thread; string() also closes it.
                val body = runCatching { response.body?.string() }

                // Everything in this block runs on the main thread. If reading the body failed,
                // getOrThrow rethrows that failure here, and the outer catch reports it as 999.
                Handler(Looper.getMainLooper()).post(Runnable {

                    try {

                    if (response.isSuccessful) {

                        var headerName: String? = null
                        var headerValue: String? = null
                        // logHeader only prints the response headers to standard output and
                        // changes no result.
                        if (logHeader) {
                            val headers = response.headers
                            for (i in 0 until headers.size) {
                                headerName = headers.name(i)
                                headerValue = headers.value(i)
                                val h = "$headerName: $headerValue"
                                println(h)
                            }
                        }

                        try {
                            // A JsonSyntaxException goes to the inner catch. A null body parses to
                            // null, so the STATUS access throws and is reported as 999.
                            val commResponse = gson.fromJson(body.getOrThrow(), CommResponse::class.java)

                            if ("ok" == commResponse.STATUS) {
                                val data = commResponse.DATA

                                // Array results are wrapped in an object under "REC"
                                if (data is JsonArray) {
                                    // DATA [1,2] reaches onSuccess as {"REC":[1,2]}. Objects,
                                    // primitives and null are passed unchanged.
                                    val jsonObject = JsonObject()
                                    jsonObject.add("REC", data)

                                    restTaskInterface.onSuccess(jsonObject)
                                } else {
                                    restTaskInterface.onSuccess(data)
                                }

                                // The message dialog appears only after onSuccess has run.
                                if (popupFlag) {
                                    if (!TextUtils.isEmpty(commResponse.MESSAGE)) {

                                        CommUtils.log("ksh", "test >> " +commResponse.MESSAGE)
                                        DlgAlert.DlgAlertBuilder()
                                            .setTitle(commResponse.TITLE)
                                            .setMessage(commResponse.MESSAGE)
                                            .build()
                                            .ConfirmOk(context)
                                    }
                                }


                            } else if ("out" == commResponse.STATUS) {
                                // Status "out" shows a dialog that cannot be cancelled and whose
                                // OK opens the splash screen. If building or showing the dialog
                                // throws, the splash screen is opened directly. No adapter
                                // callback fires on this path.
                                try {
                                    DlgAlert.DlgAlertBuilder()
                                        .setTitle(commResponse.TITLE)
                                        .setMessage(commResponse.MESSAGE)
                                        .setCancable(false)
                                        .setOkButtonListener(object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                CommUtils.openSplash()
                                            }
                                        }).build().ErrorOk(context)

                                } catch (e: Exception) {
                                    CommUtils.openSplash()
                                }


                            } else {


                                // Any other status shows the server's title and message if
                                // enabled, then hands the whole envelope to onError.
                                if (errorDialogVisible) {
                                    DlgAlert.DlgAlertBuilder()
                                        .setTitle(commResponse.TITLE)
                                        .setMessage(commResponse.MESSAGE)
                                        .build()
                                        .ErrorOk(context)
                                }

                                restTaskInterface.onError(commResponse)

                            }

                        } catch (e: JsonSyntaxException) {
                            // response.request is the final request after redirects. Unparseable
                            // bodies whose URL contains that page path get code 800 and a contact
                            // message; all other unparseable bodies get code 900.
                            if (response.request.url.toString().indexOf("anonymous/error.jsp") > 0) {
                                RestTaskExceptionDialog(
                                    context, 800,
                                    Exception(
                                        "Please Contact your system Administrator.<br><br>e-mail : "
                                            + context?.getString(R.string.asset_contact_us)+" "
                                    )
                                )
                            } else {
                                RestTaskExceptionDialog(context, 900, e)
                            }

                        }

                    } else {
                        // A non-2xx code such as 404 always shows a dialog titled "HTTP404", then
                        // calls onFailure with that code.
                        DlgAlert.DlgAlertBuilder()
                            .setTitle("HTTP" + response.code)
                            .setMessage("Http response status code : " + response.code)
                            .build()
                            .ErrorOk(context)

                        restTaskInterface.onFailure(response.code, "Http response status code : " + response.code)
                    }

                } catch (e: Exception) {
                    // Any other exception while handling the response is reported with code 999.
                    RestTaskExceptionDialog(context, 999, e)
                }
                })
            }
        })
    }

    /**
     * Shows an error dialog when enabled, sends the exception to ErrorUtils and calls onFailure
     * with the given code. If the dialog is enabled and the exception has no message, the method
     * returns before reporting and before onFailure. Otherwise the title is "T" plus the code, for
     * example T998, and the message is the exception text. A message containing "timeout" in any
     * case instead gives title "Error" with the connection-timeout string.
     */
    internal fun RestTaskExceptionDialog(context: Context?, errorCode: Int, e: Exception) {

        if (errorDialogVisible) {

            CommUtils.log("ksh", "RestTaskExceptionDialog e.getMessage>>" + e.message + ">>"+errorCode)
            if (e.message == null) return
            var errorTitle = e.message
            var errorString = "T$errorCode"

            if (e.message!!.lowercase(Locale.getDefault()).contains("timeout")) {
                errorTitle = MyApp.context
                    ?.getString(R.string.msg_connection_timeout)
                errorString = "Error"
            }

            DlgAlert.DlgAlertBuilder()
                .setTitle(errorString)
                .setMessage(errorTitle)
                .build()
                .ErrorOk(context)
        }

        // Reached whether or not the dialog was shown, so callers get onFailure even with dialogs
        // off.
        ErrorUtils.SendException(e)

        restTaskInterface.onFailure(errorCode, e.message)
    }

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        private var okHttpBuilder: OkHttpClient.Builder? = null
        private var okHttpClient: OkHttpClient? = null
        /**
         * Clears the shared builder and client, so the next requestToServer builds both again with
         * a new cookie jar.
         */
        fun initiaizeOkHttpClient() {
            okHttpBuilder = null
            okHttpClient = null
        }
    }
}
