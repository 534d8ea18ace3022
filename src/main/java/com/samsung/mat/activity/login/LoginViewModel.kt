/*
 * Runs the username and password login through the Retrofit API and publishes the result as
 * LiveData. hitLoginApi enqueues the call and shows progress. A response with a body is passed to
 * RestTask2, whose callbacks either store user, audit, login and badge data in preferences and set
 * the temporary-password flag, or publish a PopUpInfo. HTTP errors and transport failures also end
 * in a PopUpInfo. On Android, Retrofit delivers enqueue callbacks on the main thread, which lets
 * them set LiveData values directly.
 */
package com.samsung.mat.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.comm.pref.AppPref
import com.samsung.mat.model.UserInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.LoginResponse
import com.samsung.mat.network.retrofit.Api
import com.samsung.mat.network.retrofit.PopUpInfo
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {
    private val progressBar = MutableLiveData<Boolean>()

    fun isProgressBar(): LiveData<Boolean> {
        return progressBar
    }

    fun setProgressBar(progressBar: Boolean) {
        this.progressBar.value = progressBar
    }
    private val isLoggedInWithTempPass: MutableLiveData<Boolean> = MutableLiveData()
    private fun setIsLoggedInWithTempPass(isLoggedInWithTempPass: Boolean) {
        this.isLoggedInWithTempPass.value = isLoggedInWithTempPass
    }

    /**
     * Temp pass value
     * @return Boolean
     */
    fun isLoggedInWithTempPass(): LiveData<Boolean> {
        return isLoggedInWithTempPass
    }
    private val popUpInfoMLD = MutableLiveData<PopUpInfo>()
    fun setPopUpInfoMLD(popUpInfo: PopUpInfo) {
        this.popUpInfoMLD.value = popUpInfo
    }

    fun getPopUpInfoMLD(): LiveData<PopUpInfo> {
        return popUpInfoMLD
    }
    fun hitLoginApi(userName: String, pass: String, deviceId: String) {
        val api: Api? = RetrofitHelper.getAPI()
        val call: Call<CommResponse>? = api?.login(userName, pass, deviceId)
        // Progress is switched on before enqueue, and both Retrofit callbacks switch it off first,
        // whatever the outcome.
        setProgressBar(true)
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                setProgressBar(false)
                // Only a 2xx response with a non-null body reaches RestTask2. Other responses get
                // a generic popup, and the content of the error body is not read.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object :
                        RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val gson = GsonBuilder().create()
                            val loginResponse =
                                gson.fromJson(jsonElement, LoginResponse::class.java)
                            val userInfo = UserInfo(
                                loginResponse.userId,
                                loginResponse.userName,
                                loginResponse.userEmail
                            )
                            // Preferences are written before setIsLoggedInWithTempPass, so an
                            // observer reacting to that flag can already read the stored user and
                            // audit data.
                            SharedPref.setUser(userInfo)
                            SharedPref.setFaAuditId(loginResponse.faAuditId)
                            SharedPref.setFaAuditStart(loginResponse.faAuditStart)
                            SharedPref.setFaAuditEnd(loginResponse.faAuditEnd)
                            SharedPref.setPsAuditId(loginResponse.psAuditId)
                            SharedPref.setPsAuditStart(loginResponse.psAuditStart)
                            SharedPref.setPsAuditEnd(loginResponse.psAuditEnd)

                            SharedPref.setLoggedIn(true)
                            //set push badge quantity
                            AppPref.FCM.putBadgeQty(loginResponse.notiQTY)
                            // Only the exact string "Y" counts as a temporary password. "y", "N"
                            // or null all give false.
                            setIsLoggedInWithTempPass(loginResponse.tempPassYN =="Y")
                        }

                        override fun onError(response: CommResponse) {
                            // The server's own title and message are shown as they are.
                            val popUpInfo=PopUpInfo(response.TITLE,response.MESSAGE)
                            setPopUpInfoMLD(popUpInfo)
                         }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            // For example, message "timeout" with code 500 shows "timeout:500",
                            // and a null message shows "null:500".
                            val popUpInfo=PopUpInfo("Error",errorMessage+":"+errorCode)
                            setPopUpInfoMLD(popUpInfo)
                        }
                    })
                } else if (response.errorBody() != null) {
                    val popUpInfo=PopUpInfo("Error","Error Body Received")
                    setPopUpInfoMLD(popUpInfo)
                } else {
                    val popUpInfo=PopUpInfo("Error","Something Went Wrong")
                    setPopUpInfoMLD(popUpInfo)
                }
            }

            // Network or conversion failures end here with a fixed connectivity message. The
            // throwable itself is not shown.
            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                setProgressBar(false)
                val popUpInfo= PopUpInfo("Connection Error","Check Your Connectivity")
                setPopUpInfoMLD(popUpInfo)
            }
        })
    }
    override fun onCleared() {
        super.onCleared()
    }
}
