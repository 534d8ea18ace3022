/*
 * Holds one address as street, city, state and ZIP, each nullable.
 */
package com.samsung.mat.network.api

class ShipToAddressGetResponse {
    var ADDR: String? = null
    var CITY_NAME: String? = null
    var STATE_NAME: String? = null
    var ZIP_CODE: String? = null
}
