/*
 * Packages the arguments for navigating from the QR result dialog to the pick-image destination:
 * audit id, scanned code, serial number, state and the radio-button selection. The companion
 * factory is the only way to build the private action class. It hands that class back as plain
 * NavDirections, and the Bundle is rebuilt each time arguments is read.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.RadioBtnState
import java.io.Serializable

class QRResultDialogFragmentDirections private constructor() {
    private data class ActionQRResultDialogFragmentToPickImageFragment3(
        val auditId: String,
        val scannedCode: String,
        val serialNo: String,
        val state: String,
        val radioBtnSelectedState: RadioBtnState
    ) : NavDirections {
        override val actionId: Int = R.id.action_QRResultDialogFragment_to_pickImageFragment3

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings become the argument names on the receiving side, so renaming
                // one here alone leaves that argument missing.
                result.putString("auditId", this.auditId)
                result.putString("scannedCode", this.scannedCode)
                result.putString("serialNo", this.serialNo)
                result.putString("state", this.state)
                // The test runs on the RadioBtnState class rather than the instance, so the branch
                // taken is the same for every value. If the type implements neither interface,
                // reading arguments throws; building the action does not.
                if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    result.putParcelable("radioBtnSelectedState",
                            this.radioBtnSelectedState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    result.putSerializable("radioBtnSelectedState",
                            this.radioBtnSelectedState as Serializable)
                } else {
                    throw UnsupportedOperationException(RadioBtnState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers never see the data class.
         */
        fun actionQRResultDialogFragmentToPickImageFragment3(
            auditId: String,
            scannedCode: String,
            serialNo: String,
            state: String,
            radioBtnSelectedState: RadioBtnState
        ): NavDirections =
            ActionQRResultDialogFragmentToPickImageFragment3(auditId, scannedCode, serialNo,
                    state, radioBtnSelectedState)
    }
}
