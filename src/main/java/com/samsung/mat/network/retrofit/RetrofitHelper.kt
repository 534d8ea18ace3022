package com.samsung.mat.network.retrofit

import android.os.Handler
import android.os.Looper
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.define.AppConst
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit Api of the app, on AppConf.REST_API_DOMAIN, carrying the session cookie kept in
 * SharedPref, its callbacks delivered on the main thread. API, getAPI() and api all hand out the
 * same instance.
 */
internal object RetrofitHelper {

    @JvmField
    var API: Api? = create()

    fun getAPI(): Api? = API

    val api: Api?
        get() = API

    private fun create(): Api {
        val client = OkHttpClient.Builder()
            .addInterceptor(CookiesHandler.AddCookiesInterceptor())
            .addInterceptor(CookiesHandler.ReceivedCookiesInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .connectTimeout(AppConst.Rest.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(AppConst.Rest.WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(AppConst.Rest.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(AppConf.REST_API_DOMAIN)
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(Api::class.java)
    }
}
