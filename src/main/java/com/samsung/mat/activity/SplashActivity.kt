/*
 * Acts as the launch screen: it shows a splash layout that hosts navigation, asks the server
 * whether the installed app version is accepted, and then routes the user onward. A successful
 * version reply goes to RestTask2. Its success callback sends users without a stored cookie to
 * login and otherwise calls configApiCall. Its error callback may carry a VersionResponse that
 * leads to VersionActivity. configApiCall fetches the user's data and hands the parsed
 * LoginResponse to AppUtils. Each failure on the version path ends in a dialog whose OK button
 * closes this activity, and each move to another screen also finishes it.
 */
package com.samsung.mat.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.MyApp
import com.samsung.mat.R
import com.samsung.mat.activity.version.VersionActivity
import com.samsung.mat.databinding.ActivitySplashBinding
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.LoginResponse
import com.samsung.mat.network.api.VersionResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.SharedPref
import java.util.Timer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var navController: NavController
    private var fcmRegWaiteTimer: Timer? = null
    /**
     * Set from VersionResponse.URL just before moveToVersion is called.
     */
    var downloadUrl:String?=null
    private var pDialog: ProgressDialog? = null
    /**
     * onCreateDialog compares ids against this instance field, which shadows the companion
     * constant of the same name; both hold 0.
     */
    private var progress_bar_type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the installed versionName, or an empty string if it cannot be read.
        Log.d("SplashActivity",getAppVersion())
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must host a NavHostFragment under this id, otherwise the cast throws before
        // the version request is sent, outside the try block below.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_splash_activity) as NavHostFragment
        navController = navHostFragment.findNavController()

        try {
            // The current app version is sent to the server. When getAPI yields null, no request
            // is made and no routing happens from here.
            val call = RetrofitHelper.getAPI()?.getVersion(CommUtils.getAppVersion())
            if (call != null) {
                // The request runs asynchronously, and Retrofit invokes one of the two callbacks
                // once it completes.
                call.enqueue(object : Callback<CommResponse> {
                    override fun onResponse(
                        call: Call<CommResponse>,
                        response: Response<CommResponse>
                    ) {
                        // Only a successful HTTP status with a non-null body reaches RestTask2.
                        // Any other response falls through to an error dialog.
                        if (response.isSuccessful && null != response.body()) {
                            CommUtils.log(
                                javaClass.simpleName + " >>>>>>>onSuccess replaceLoginFragment: "
                            )
                            // RestTask2 inspects the response and invokes exactly one of
                            // onSuccess, onError or onFailure below.
                            RestTask2().requestToServer(response, object :
                                RestTask2.RestTaskInterface {
                                override fun onSuccess(jsonElement: JsonElement?) {
                                    // An empty cookie means no saved session, so the user goes to
                                    // login. Otherwise the session is continued through
                                    // configApiCall.
                                    if (SharedPref.getCookie().isEmpty()) moveToLogin()
                                    else configApiCall()


                                }

                                override fun onError(response: CommResponse) {
                                    // On an error reply, DATA is parsed as a VersionResponse. For
                                    // example, a non-empty URL together with a VERSION value opens
                                    // VersionActivity with both.
                                    if (response.DATA != null) {
                                        val gson = GsonBuilder().create()
                                        val versionResponse = gson.fromJson(
                                            response.DATA,
                                            VersionResponse::class.java
                                        )
                                        CommUtils.log(javaClass.simpleName + " >>>>>>>onError333: ${versionResponse.URL}>>${versionResponse.VERSION}")
                                        if (versionResponse.URL.isNotEmpty()) {
                                            downloadUrl=versionResponse.URL
                                            moveToVersion(
                                                downloadUrl.toString(),
                                                versionResponse.VERSION
                                            )
                                        }
                                    } else {
                                        // Without DATA there is nothing to act on, so a generic
                                        // error dialog is shown and OK closes the app's entry
                                        // screen.
                                        DialogUtils.showDialogInterface(
                                            this@SplashActivity, null,
                                            getString(R.string.default_error_dlg_title),
                                            getString(R.string.msg_error),
                                            object : DialogUtils.DialogInterface {
                                                override fun onClickOk() {
                                                    finish()
                                                }
                                            })
                                    }
                                }

                                // The message is joined with the code. For example, message
                                // "Timeout" with code 408 shows "Timeout:408".
                                override fun onFailure(errorCode: Int, errorMessage: String?) {
                                    DialogUtils.showDialogInterface(
                                        this@SplashActivity,
                                        null,
                                        "Error",
                                        "$errorMessage:$errorCode",
                                        object : DialogUtils.DialogInterface {
                                            override fun onClickOk() {
                                                finish()
                                            }
                                        })
                                }
                            })
                        } else if (response.errorBody() != null) {
                            // Shows the raw error body text returned by the server.
                            DialogUtils.showDialogInterface(
                                this@SplashActivity,
                                null,
                                "Error",
                                "${response.errorBody()?.string()}",
                                object : DialogUtils.DialogInterface {
                                    override fun onClickOk() {
                                        finish()
                                    }
                                })
                        } else {
                            DialogUtils.showDialogInterface(
                                this@SplashActivity,
                                null,
                                "Connection Error",
                                "${response.errorBody()?.string()}",
                                object : DialogUtils.DialogInterface {
                                    override fun onClickOk() {
                                        finish()
                                    }
                                })
                        }
                    }

                    // Reached when the call itself fails, such as having no connection or timing
                    // out, rather than on an HTTP error status.
                    override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                        DialogUtils.showDialogInterface(
                            this@SplashActivity,
                            null,
                            "Connection Error",
                            "Check Your Connectivity",
                            object : DialogUtils.DialogInterface {
                                override fun onClickOk() {
                                    finish()
                                }
                            })
                    }
                })
            }


        } catch (e: Exception) {
            // Exceptions thrown while building or enqueuing the request are only printed, which
            // leaves the splash screen shown.
            e.printStackTrace()
        }
    }

    /**
     * Requests the signed-in user's data using the stored user id, then passes the parsed
     * LoginResponse to AppUtils.handleLoginResponse. Errors are shown with the inherited
     * showDialog, not with the finish-on-OK dialogs used for the version check.
     */
    fun configApiCall() {
        // Depends on SharedPref holding a user. It is called only after a non-empty cookie was
        // found.
        val call = RetrofitHelper.getAPI()?.config(SharedPref.getUser().userId)
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(
                call: Call<CommResponse>,
                response: Response<CommResponse>
            ) {
                if (response.isSuccessful && null != response.body()) {
                    RestTask2().requestToServer(response, object :
                        RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            // The success payload is expected to match LoginResponse.
                            val gson = GsonBuilder().create()
                            val loginResponse = gson.fromJson(
                                jsonElement,
                                LoginResponse::class.java
                            )

                            AppUtils.handleLoginResponse(this@SplashActivity, loginResponse)
                        }

                        override fun onError(response: CommResponse) {
                            // A STATUS of "out" shows the logout dialog with the server's title
                            // and message. Any other status shows a plain dialog.
                            if("out" == response.STATUS){
                                DialogUtils.showDialogLogoutInterface(
                                    this@SplashActivity,
                                    null,
                                    response.TITLE,
                                    response.MESSAGE)
                            }else {
                                showDialog(response.TITLE, response.MESSAGE)
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            // Same "message:code" format as the version path's failure dialog.
                            showDialog("Error", "$errorMessage:$errorCode")
                        }
                    })
                } else if (response.errorBody() != null) {
                    showDialog("Error", "${response.errorBody()?.string()}")
                } else {
                    showDialog("Connection Error", "${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    private fun replaceLoginFragment() {
    }
    /**
     * Opens VersionActivity with the download URL and version under the extras keys "downloadUrl"
     * and "version".
     */
    fun moveToVersion(downloadUrl: String, version: String){
        val bundle=Bundle()
        bundle.putString("downloadUrl",downloadUrl);
        bundle.putString("version",version)
        val intent = Intent(this, VersionActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing removes the splash screen from the back stack, so pressing back does not
        // return to it.
        finish()
    }
    /**
     * Delegates to AppUtils with a false flag, then closes the splash screen.
     */
    fun moveToLogin(){
        AppUtils.moveToLogin(this,false)
        finish()
    }
    
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returning result closes the splash screen, regardless of request or result code.
        finish()
    }

    override fun onDestroy() {
        // Cancels the timer only if one was assigned.
        fcmRegWaiteTimer?.cancel()

        // Calls clearActivityCounter on the application instance when it exists.
        MyApp.instance?.clearActivityCounter()


        super.onDestroy()
    }
    
    @Deprecated("Deprecated in Java")
    override fun onCreateDialog(id: Int): Dialog? {
        // Only the id equal to progress_bar_type produces a dialog. Every other id returns null.
        when (id) {
            progress_bar_type -> {
                pDialog = ProgressDialog(this)
                pDialog!!.setMessage(getString(R.string.file_downloading))
                // The dialog cannot be cancelled, so back cannot dismiss it while the file
                // download message is shown.
                pDialog!!.setCancelable(false)
                pDialog!!.show()
                return pDialog
            }
            else -> return null
        }
    }
    /**
     * Reads versionName from the package manager. A null name or any exception gives an empty
     * string.
     */
    fun getAppVersion(): String {
        var currentVersion = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            currentVersion = packageInfo.versionName ?: ""
        } catch (e: Exception) {
        }
        return currentVersion
    }

    companion object{
        /**
         * The companion's dialog id, which has the same value as the instance field above.
         */
        val progress_bar_type=0
    }
}
