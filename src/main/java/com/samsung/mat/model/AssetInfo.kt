/*
 * Holds one asset record as 21 nullable string fields and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes every field as a string in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the factory Android uses
 * to rebuild instances and arrays.
 */
package com.samsung.mat.model

import android.os.Parcel
import android.os.Parcelable

class AssetInfo() : Parcelable {
    var STATE: String? = null
    var SERIAL_NO: String? = null
    var ASSET_ID: String? = null
    var MAPPING_CODE: String? = null
    var MAPPING_SUB: String? = null
    var ASSET_DESC: String? = null
    var MATERIAL_TYPE: String? = null
    var QR_CODE: String? = null
    var COST_CENTER: String? = null
    var LOCATION: String? = null
    var MAKE: String? = null
    var MODEL: String? = null
    var BIZ_JUSTIFICATION: String? = null
    var CAP_DATE: String? = null
    var OWNER: String? = null
    var CATEGORY_TYPE: String? = null
    var QR_YN: String? = null
    var CATEGORY_NAME: String? = null
    var ASSET_NO: String? = null
    var AT_HOME: String? = null
    var AT_OFFICE: String? = null


    /**
     * Parcel strings carry no field names, so the reads must match writeToParcel's order exactly.
     * Adding, removing or reordering a field on one side only shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this() {
        STATE = parcel.readString()
        SERIAL_NO = parcel.readString()
        ASSET_ID = parcel.readString()
        MAPPING_CODE = parcel.readString()
        MAPPING_SUB = parcel.readString()
        ASSET_DESC=parcel.readString()
        MATERIAL_TYPE = parcel.readString()
        QR_CODE = parcel.readString()
        COST_CENTER = parcel.readString()
        LOCATION = parcel.readString()
        MAKE = parcel.readString()
        MODEL = parcel.readString()
        BIZ_JUSTIFICATION = parcel.readString()
        CAP_DATE = parcel.readString()
        OWNER = parcel.readString()
        CATEGORY_TYPE = parcel.readString()
        QR_YN = parcel.readString()
        CATEGORY_NAME = parcel.readString()
        ASSET_NO = parcel.readString()
        AT_HOME = parcel.readString()
        AT_OFFICE = parcel.readString()
    }


    /**
     * Null fields are written as null strings and come back as null through readString; flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STATE)
        parcel.writeString(SERIAL_NO)
        parcel.writeString(ASSET_ID)
        parcel.writeString(MAPPING_CODE)
        parcel.writeString(MAPPING_SUB)
        parcel.writeString(ASSET_DESC)
        parcel.writeString(MATERIAL_TYPE)
        parcel.writeString(QR_CODE)
        parcel.writeString(COST_CENTER)
        parcel.writeString(LOCATION)
        parcel.writeString(MAKE)
        parcel.writeString(MODEL)
        parcel.writeString(BIZ_JUSTIFICATION)
        parcel.writeString(CAP_DATE)
        parcel.writeString(OWNER)
        parcel.writeString(CATEGORY_TYPE)
        parcel.writeString(QR_YN)
        parcel.writeString(CATEGORY_NAME)
        parcel.writeString(ASSET_NO)
        parcel.writeString(AT_HOME)
        parcel.writeString(AT_OFFICE)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR; newArray returns an array of nulls that
     * the caller fills in.
     */
    companion object CREATOR : Parcelable.Creator<AssetInfo> {
        override fun createFromParcel(parcel: Parcel): AssetInfo {
            return AssetInfo(parcel)
        }

        override fun newArray(size: Int): Array<AssetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
