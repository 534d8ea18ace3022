/*
 * Holds login-screen state as LiveData: progress-bar visibility, a temporary-password flag and
 * popup content, each exposed through a read-only getter. The setters assign value directly, so
 * they must be called on the main thread. This class makes no network call.
 */
package com.samsung.mat.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.samsung.mat.network.retrofit.PopUpInfo

class LoginSSOViewModel : ViewModel() {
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
    /**
     * Each new PopUpInfo replaces the previous one, so an observer that subscribes later sees only
     * the latest.
     */
    fun setPopUpInfoMLD(popUpInfo: PopUpInfo) {
        this.popUpInfoMLD.value = popUpInfo
    }

    fun getPopUpInfoMLD(): LiveData<PopUpInfo> {
        return popUpInfoMLD
    }
    override fun onCleared() {
        super.onCleared()
    }
}
