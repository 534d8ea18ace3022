/*
 * Holds a request's relative URL, HTTP method and parameter map, and turns that map into a
 * URL-encoded query string; subclasses fill paramHashMap, since it is protected.
 */
package com.samsung.mat.network

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class CommRequest {
    var url: String? = null
    var method: String? = null
    protected var paramHashMap: HashMap<String, Any?>? = null

    /**
     * Joins the pairs with & in HashMap iteration order and UTF-8 encodes each key and value, so
     * q="a b" becomes q=a+b and a null value n becomes n=; a null map gives an empty string.
     */
    val queryString: String
        get() {
            val query = StringBuilder()
            val params = paramHashMap ?: return ""
            for ((key1, value1) in params) {
                if (query.isNotEmpty()) query.append("&")
                val key = key1?.toString() ?: ""
                val value = value1?.toString() ?: ""
                query.append(String.format("%s=%s", urlEncodeUTF8(key), urlEncodeUTF8(value)))
            }
            return query.toString()
        }

    private fun urlEncodeUTF8(s: String): String {
        try {
            return URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException(e)
        }

    }
}
