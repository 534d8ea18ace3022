/*
 * Three mutable booleans made Parcelable by hand: writeToParcel stores each as an int, and Creator
 * reads them back in the same order.
 */
package com.samsung.mat.model

import android.os.Parcel
import android.os.Parcelable

data class RadioBtnState(
    var isShowRadioButtons: Boolean,
    var officeSelected: Boolean,
    var homeSelected: Boolean
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RadioBtnState> = Creator()
    }

    class Creator : Parcelable.Creator<RadioBtnState> {
        override fun createFromParcel(parcel: Parcel): RadioBtnState {
            // Reads must follow the write order; any nonzero int becomes true.
            return RadioBtnState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RadioBtnState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShowRadioButtons) 1 else 0)
        parcel.writeInt(if (officeSelected) 1 else 0)
        parcel.writeInt(if (homeSelected) 1 else 0)
    }
}
