/*
 * Carries the five required arguments of a navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * string key, and fromBundle and fromSavedStateHandle read the same keys back, so a key renamed on
 * one side must be renamed on the other or reading throws. Reading is all or nothing: any key that
 * is absent or holds null raises IllegalArgumentException before an instance is built. The
 * RadioBtnState field is stored as a Parcelable or a Serializable, depending on which interface
 * that type implements.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.samsung.mat.model.RadioBtnState
import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can supply it to a destination; all five fields are
 * non-null and have no defaults, which is why every reader below treats each key as required.
 */
data class PickImageFragmentArgs(
    val auditId: String,
    val scannedCode: String,
    val serialNo: String,
    val state: String,
    val radioBtnSelectedState: RadioBtnState
) : NavArgs {
    /**
     * Returns a new Bundle on each call; the four String fields go in with putString, and the
     * radio state is stored in a way chosen by its type.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("auditId", this.auditId)
        result.putString("scannedCode", this.scannedCode)
        result.putString("serialNo", this.serialNo)
        result.putString("state", this.state)
        // The check is made on the declared class, not on the value, so the same branch is taken
        // on every call. Parcelable wins when RadioBtnState implements both interfaces, and a
        // Kotlin enum implements Serializable through java.lang.Enum, so an enum type lands in the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
            result.putParcelable("radioBtnSelectedState", this.radioBtnSelectedState as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
            result.putSerializable("radioBtnSelectedState", this.radioBtnSelectedState as
                    Serializable)
        } else {
            // Reached only when RadioBtnState implements neither interface, and then on every call
            // regardless of the field values.
            throw UnsupportedOperationException(RadioBtnState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key so that fromSavedStateHandle can read its result, using the
     * same type check to pick the Parcelable or Serializable cast.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("auditId", this.auditId)
        result.set("scannedCode", this.scannedCode)
        result.set("serialNo", this.serialNo)
        result.set("state", this.state)
        if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
            result.set("radioBtnSelectedState", this.radioBtnSelectedState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
            result.set("radioBtnSelectedState", this.radioBtnSelectedState as Serializable)
        } else {
            throw UnsupportedOperationException(RadioBtnState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickImageFragmentArgs {
            // Pointing the Bundle at this app's class loader lets it unmarshal RadioBtnState when
            // that is a custom Parcelable; without it, reading a parcelled Bundle can fail to find
            // the class.
            bundle.classLoader = PickImageFragmentArgs::class.java.classLoader
            val __auditId : String?
            if (bundle.containsKey("auditId")) {
                __auditId = bundle.getString("auditId")
                if (__auditId == null) {
                    throw IllegalArgumentException("Argument \"auditId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"auditId\" is missing and does not have an android:defaultValue")
            }
            val __sNo : String?
            if (bundle.containsKey("scannedCode")) {
                __sNo = bundle.getString("scannedCode")
                if (__sNo == null) {
                    throw IllegalArgumentException("Argument \"scannedCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannedCode\" is missing and does not have an android:defaultValue")
            }
            val __serial_No : String?
            if (bundle.containsKey("serialNo")) {
                __serial_No = bundle.getString("serialNo")
                if (__serial_No == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val __state : String?
            if (bundle.containsKey("state")) {
                __state = bundle.getString("state")
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __radioBtnSelectedState : RadioBtnState?
            if (bundle.containsKey("radioBtnSelectedState")) {
                if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java) ||
                        Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    // bundle.get returns Any?, and the cast throws ClassCastException if the key
                    // holds a value of another type, for example a String put under
                    // radioBtnSelectedState.
                    __radioBtnSelectedState = bundle.get("radioBtnSelectedState") as RadioBtnState?
                } else {
                    throw UnsupportedOperationException(RadioBtnState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__radioBtnSelectedState == null) {
                    throw IllegalArgumentException("Argument \"radioBtnSelectedState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"radioBtnSelectedState\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional: auditId, scannedCode, serialNo, state, then the radio
            // state. Because the first four are all String, swapping two of them would still
            // compile but would put the values in the wrong fields.
            return PickImageFragmentArgs(__auditId, __sNo, __serial_No, __state, __radioBtnSelectedState)
        }

        /**
         * Reads the keys written by toSavedStateHandle, with the same missing-versus-null checks
         * as fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PickImageFragmentArgs {
            val __auditId : String?
            if (savedStateHandle.contains("auditId")) {
                __auditId = savedStateHandle["auditId"]
                if (__auditId == null) {
                    throw IllegalArgumentException("Argument \"auditId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"auditId\" is missing and does not have an android:defaultValue")
            }
            val __sNo : String?
            if (savedStateHandle.contains("scannedCode")) {
                __sNo = savedStateHandle["scannedCode"]
                if (__sNo == null) {
                    throw IllegalArgumentException("Argument \"scannedCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannedCode\" is missing and does not have an android:defaultValue")
            }
            val __serial_No : String?
            if (savedStateHandle.contains("serialNo")) {
                __serial_No = savedStateHandle["serialNo"]
                if (__serial_No == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val __state : String?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __radioBtnSelectedState : RadioBtnState?
            if (savedStateHandle.contains("radioBtnSelectedState")) {
                if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java) ||
                        Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
                    __radioBtnSelectedState = savedStateHandle["radioBtnSelectedState"]
                } else {
                    throw UnsupportedOperationException(RadioBtnState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__radioBtnSelectedState == null) {
                    throw IllegalArgumentException("Argument \"radioBtnSelectedState\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"radioBtnSelectedState\" is missing and does not have an android:defaultValue")
            }
            return PickImageFragmentArgs(__auditId, __sNo, __serial_No, __state, __radioBtnSelectedState)
        }
    }
}
