/*
 * Holds screen state as LiveData and loads it over Retrofit: first a category list for an audit,
 * then that audit's asset list. categoryListApiCall records the audit ID in SharedPref and raises
 * the progress flag. When a decoded response succeeds, it stores the categories in SharedPref and
 * LiveData and then chains into assetListApiCall with the same type and audit. Both calls share
 * one progress flag and one pop-up channel, so every HTTP error, server-reported error, decoding
 * failure or transport failure becomes a PopUpInfo for the observer. The setters assign
 * LiveData.value, so they must run on the main thread, which is where Retrofit delivers enqueue
 * callbacks on Android by default.
 */
package com.samsung.mat.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.Category
import com.samsung.mat.model.InitialDataModel
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.AssetListResponse
import com.samsung.mat.network.api.CategoryListResponse
import com.samsung.mat.network.retrofit.PopUpInfo
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel : ViewModel() {
    private val categoryListMLD = MutableLiveData<List<Category>>()
    private val assetListMLD = MutableLiveData<List<AssetInfo>>()
    private val progressBarMLD = MutableLiveData<Boolean>()
    private val initialDataMLD = MutableLiveData<InitialDataModel>()
    /**
     * Carries title and message pairs built by setPopUPMessage; each new value replaces the last
     * one for observers.
     */
    private val popUpMessage = MutableLiveData<PopUpInfo>()


    fun setInitialData(initialDataModel: InitialDataModel) {
        initialDataMLD.value = initialDataModel
    }

    fun getInitialData(): LiveData<InitialDataModel> {
        return initialDataMLD
    }

    internal fun setPopUPMessage(title: String, message: String) {
        val info = PopUpInfo(title, message)
        popUpMessage.value = info
    }

    fun getPopUPMessage(): LiveData<PopUpInfo> = popUpMessage

    internal fun setCategoryList(categoryList: List<Category>) {
        categoryListMLD.value = categoryList
    }

    fun getCategoryList(): LiveData<List<Category>> {
        return categoryListMLD
    }

    internal fun setAssetList(assetList: List<AssetInfo>) {
        assetListMLD.value = assetList
    }

    fun getAssetList(): LiveData<List<AssetInfo>> {
        return assetListMLD
    }

    fun setProgressBar(isProgressing: Boolean) {
        progressBarMLD.value = isProgressing
    }

    fun getProgressBar(): LiveData<Boolean> {
        return progressBarMLD
    }

    // API Calls
    fun categoryListApiCall(type: String, audit: String) {
        // Saved before the request is made, so SharedPref holds this audit ID even if the call
        // later fails.
        SharedPref.setSelectedAuditID(audit)
        setProgressBar(true)
        // If getAPI() returns null, call is null and nothing is enqueued.
        val call = RetrofitHelper.getAPI()?.getCategoryList(audit, type)

        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                // Cleared as soon as any HTTP response arrives, before RestTask2 handles the body;
                // the chained asset call raises it again.
                setProgressBar(false)
                if (response.isSuccessful && response.body() != null) {
                    // The body goes to RestTask2, whose three callbacks below cover success, a
                    // server-reported error with its own title and message, and a failure code.
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val gson = GsonBuilder().create()
                            val listObject =
                                gson.fromJson(jsonElement, CategoryListResponse::class.java)
                            // Persisted and published from the same parsed object, so the cached
                            // list and the observed list match.
                            SharedPref.setCategoryList(listObject.categoryList)
                            setCategoryList(listObject.categoryList)
                            // Assets load only after categories succeed, and the same type is
                            // passed on as the category filter.
                            assetListApiCall(type,audit)
                        }

                        override fun onError(response: CommResponse) {
                            setPopUPMessage(response.TITLE, response.MESSAGE)
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            setPopUPMessage("Error", "$errorMessage:$errorCode")
                        }
                    })

                } else {
                    // Non-2xx responses show the raw error body text; a 2xx with a null body also
                    // lands in this else, and since errorBody is null there, it takes the
                    // Connection Error branch.
                    if (response.errorBody() != null) {
                        setPopUPMessage("Error", "${response.errorBody()?.string()}")
                    } else {
                        setPopUPMessage("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                setProgressBar(false)
                // Transport failures such as no network reach here; the Throwable is not shown,
                // only a fixed message.
                setPopUPMessage("Connection Error", "Check Your Connectivity")
            }
        })
    }

    fun assetListApiCall(type: String, audit: String) {
        // Named arguments map audit to auditId and type to category; the request is built before
        // the progress flag is raised.
        val call = RetrofitHelper.getAPI()?.getAssetList(auditId = audit, category = type)
        setProgressBar(true)
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                setProgressBar(false)
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val gson = GsonBuilder().create()
                            val listObject =
                                gson.fromJson(jsonElement, AssetListResponse::class.java)
                            // Assets are only published to LiveData; unlike categories, they are
                            // not cached in SharedPref.
                            setAssetList(listObject.assetList)
                        }

                        override fun onError(response: CommResponse) {
                            setPopUPMessage(response.TITLE, response.MESSAGE)
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            setPopUPMessage("Error", "$errorMessage:$errorCode")
                        }
                    })

                } else {
                    if (response.errorBody() != null) {
                        setPopUPMessage("Error", "${response.errorBody()?.string()}")
                    } else {
                        setPopUPMessage("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                setProgressBar(false)
                setPopUPMessage("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Adds no cleanup beyond the base class.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
