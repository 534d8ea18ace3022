/*
 * Two OkHttp interceptors share a cookie through SharedPref. The receiving one stores each
 * Set-Cookie header value from responses, and the adding one sends the stored value as a Cookie
 * header on every request.
 */
package com.samsung.mat.network.retrofit

import com.samsung.mat.utils.SharedPref
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CookiesHandler {
    internal class AddCookiesInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends, so any Cookie header already on the request remains.
            val builder = chain.request().newBuilder()
            builder.addHeader("Cookie", SharedPref.getCookie())
            return chain.proceed(builder.build())
        }
    }

    internal class ReceivedCookiesInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            // The headers are read only after proceed returns the network response.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                val cookies = HashSet<String?>()
                for (header in originalResponse.headers("Set-Cookie")) {
                    cookies.add(header)
                    SharedPref.setCookie(header)
                }
            }
            return originalResponse
        }
    }
}
