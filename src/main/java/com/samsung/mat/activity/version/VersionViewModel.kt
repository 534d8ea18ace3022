/*
 * Holds three observable values, a progress flag, user info and pop-up info, each kept in a
 * private MutableLiveData and exposed read-only through a getter. The setters assign value
 * directly, so they must run on the main thread. setUserInfoMLD is private, so only code inside
 * this class can change the user info.
 */
package com.samsung.mat.activity.version

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.samsung.mat.model.UserInfo
import com.samsung.mat.network.retrofit.PopUpInfo

class VersionViewModel : ViewModel() {

    private var progressBar :MutableLiveData<Boolean>? = MutableLiveData()
    val isProgressBar: LiveData<Boolean>?
        get() = progressBar

    fun setProgressBar(mProgressBar: Boolean) {
        progressBar?.value = mProgressBar
    }

    private var _userInfoMLD: MutableLiveData<UserInfo>? = MutableLiveData()
    private fun setUserInfoMLD(userInfo: UserInfo?) {
        _userInfoMLD?.value = userInfo
    }
    val userInfoMLD: LiveData<UserInfo>?
        get() = _userInfoMLD

    private var _popUpInfoMLD: MutableLiveData<PopUpInfo>? = MutableLiveData()
    fun setPopUpInfoMLD(popUpInfo: PopUpInfo) {
        _popUpInfoMLD?.value = popUpInfo
    }
    val popUpInfoMLD: LiveData<PopUpInfo>?
        get() = _popUpInfoMLD

    override fun onCleared() {
        super.onCleared()
    }


}
