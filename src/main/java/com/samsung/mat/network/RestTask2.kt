/*
 * Turns an already received Retrofit response into RestTaskInterface callbacks, with no dialogs or
 * networking. requestToServer serializes the body with Gson and parses it back as a plain
 * CommResponse. It then calls onSuccess for status "ok", wrapping array data under "REC" as
 * RestTask does, and onError for any other status.
 */
package com.samsung.mat.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import retrofit2.Response

class RestTask2 {

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    fun requestToServer(response: Response<out CommResponse?>, restTaskInterface: RestTaskInterface) {

        try {
            val gson = Gson()
            val json = gson.toJson(response.body())
            val commResponse = gson.fromJson(json, CommResponse::class.java)

            if ("ok" == commResponse.STATUS) {
                val data = commResponse.DATA

                if (data is JsonArray) {
                    val jsonObject = JsonObject()
                    jsonObject.add("REC", data)

                    restTaskInterface.onSuccess(jsonObject)
                } else {
                    restTaskInterface.onSuccess(data)
                }

            } else {
                restTaskInterface.onError(commResponse)
            }

        } catch (e: JsonSyntaxException) {

            // A JsonSyntaxException is swallowed with no callback, and other exceptions reach the
            // caller. onFailure is never called from this class.
            println("")
        }
    }

    interface RestTaskInterface {

        fun onSuccess(jsonElement: JsonElement?)

        fun onError(response: CommResponse)

        fun onFailure(errorCode: Int, errorMessage: String?)

    }

}
