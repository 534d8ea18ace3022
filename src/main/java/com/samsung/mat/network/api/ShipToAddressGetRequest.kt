/*
 * Describes a GET to the ship endpoint that carries no parameters.
 */
package com.samsung.mat.network.api

import com.samsung.mat.network.CommRequest

class ShipToAddressGetRequest : CommRequest() {
    init {
        url = "ship"
        method = "GET"
        paramHashMap = hashMapOf()
    }
}
