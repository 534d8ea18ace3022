/*
 * Gives all three callbacks empty bodies, so a subclass overrides only the outcomes it needs to
 * handle.
 */
package com.samsung.mat.network.impl

import com.google.gson.JsonElement
import com.samsung.mat.network.CommResponse

abstract class RestTaskInterfaceAdapter : RestTaskInterface{
    override fun onSuccess(jsonElement: JsonElement?) {

    }

    override fun onError(response: CommResponse) {

    }

    override fun onFailure(errorCode: Int, errorMessage: String?) {

    }
}
