/*
 * Creates the NavDirections for one navigation action, carrying an audit id, serial number,
 * scanned code, state, image URI string and radio state. Callers get an instance only through the
 * companion factory, and the navigation controller reads actionId and the arguments Bundle from
 * it.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.RadioBtnState
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PickImageFragmentDirections private constructor() {
    private data class ActionImageOptionsFragmentToSetImageFragment(
        val auditId: String,
        val serialNo: String,
        val scannedCode: String,
        val state: String,
        val imageUriStr:String,
        val radioBtnSelectedState: RadioBtnState
    ) : NavDirections {
        override val actionId: Int = R.id.action_imageOptionsFragment_to_setImageFragment

        /**
         * Builds a new Bundle on each read; imageUriStr is the one key here that
         * PickImageFragmentArgs does not write or read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("auditId", this.auditId)
                result.putString("serialNo", this.serialNo)
                result.putString("scannedCode", this.scannedCode)
                result.putString("state", this.state)
                result.putString("imageUriStr", this.imageUriStr)
                if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    result.putParcelable("radioBtnSelectedState", this.radioBtnSelectedState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    result.putSerializable("radioBtnSelectedState", this.radioBtnSelectedState as Serializable)
                } else {
                    throw UnsupportedOperationException(RadioBtnState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The parameter order is auditId, serialNo, scannedCode, whereas PickImageFragmentArgs
         * puts scannedCode before serialNo; since all are String, a swapped call still compiles.
         */
        fun actionImageOptionsFragmentToSetImageFragment(
            auditId: String,
            serialNo: String,
            scannedCode: String,
            state: String,
            imageUriStr:String,
            radioBtnSelectedState: RadioBtnState
        ): NavDirections = ActionImageOptionsFragmentToSetImageFragment(auditId, serialNo, scannedCode, state, imageUriStr,
            radioBtnSelectedState)
    }
}
