/*
 * Carries six required navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers store each field under a key equal to its property name, and
 * the two readers read the same keys back, so the key strings in all four methods must stay in
 * step. Both readers check the arguments in declaration order and throw on the first one that is
 * absent or null. RadioBtnState is stored as Parcelable or Serializable, chosen by a runtime type
 * check.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.samsung.mat.model.RadioBtnState
import java.io.Serializable

/**
 * Every property is non-null with no default, so code that builds this class directly must supply
 * all six values.
 */
data class SetImageFragmentArgs(
    val auditId: String,
    val serialNo: String,
    val scannedCode: String,
    val state: String,
    val imageUriStr: String,
    val radioBtnSelectedState: RadioBtnState
) : NavArgs {
  /**
   * Builds a new Bundle on each call, with the five strings stored through putString and the state
   * object through whichever put method its class supports.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("auditId", this.auditId)
    result.putString("serialNo", this.serialNo)
    result.putString("scannedCode", this.scannedCode)
    result.putString("state", this.state)
    result.putString("imageUriStr", this.imageUriStr)
    // The check runs on the RadioBtnState class, not on the value, so the same branch is taken on
    // every call. Parcelable is tested first, so a class that implements both interfaces is stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.putParcelable("radioBtnSelectedState", this.radioBtnSelectedState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.putSerializable("radioBtnSelectedState", this.radioBtnSelectedState as Serializable)
    } else {
      // Reached only if RadioBtnState implements neither interface, in which case no Bundle is
      // returned.
      throw UnsupportedOperationException(RadioBtnState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same type check as toBundle, but writes into a fresh
   * SavedStateHandle that fromSavedStateHandle can read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("auditId", this.auditId)
    result.set("serialNo", this.serialNo)
    result.set("scannedCode", this.scannedCode)
    result.set("state", this.state)
    result.set("imageUriStr", this.imageUriStr)
    if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.set("radioBtnSelectedState", this.radioBtnSelectedState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.set("radioBtnSelectedState", this.radioBtnSelectedState as Serializable)
    } else {
      throw UnsupportedOperationException(RadioBtnState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetImageFragmentArgs {
      // Setting the class loader first lets the Bundle find the app's own classes when it
      // unparcels a stored Parcelable value such as the state object.
      bundle.setClassLoader(SetImageFragmentArgs::class.java.classLoader)
      // Each argument follows the same pattern: a missing key and a key mapped to null both throw
      // IllegalArgumentException, with different messages. Checks run in field order, so a bundle
      // that lacks both serialNo and state reports only serialNo.
      val __auditId : String?
      if (bundle.containsKey("auditId")) {
        __auditId = bundle.getString("auditId")
        if (__auditId == null) {
          throw IllegalArgumentException("Argument \"auditId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"auditId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __scannedCode : String?
      if (bundle.containsKey("scannedCode")) {
        __scannedCode = bundle.getString("scannedCode")
        if (__scannedCode == null) {
          throw IllegalArgumentException("Argument \"scannedCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scannedCode\" is missing and does not have an android:defaultValue")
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
      val __imageUriStr : String?
      if (bundle.containsKey("imageUriStr")) {
        __imageUriStr = bundle.getString("imageUriStr")
        if (__imageUriStr == null) {
          throw IllegalArgumentException("Argument \"imageUriStr\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUriStr\" is missing and does not have an android:defaultValue")
      }
      val __radioBtnSelectedState : RadioBtnState?
      if (bundle.containsKey("radioBtnSelectedState")) {
        // The value is read untyped and then cast, so a value of another class stored under this
        // key throws ClassCastException rather than IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java) ||
            Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
          __radioBtnSelectedState = bundle.get("radioBtnSelectedState") as RadioBtnState?
        } else {
          throw UnsupportedOperationException(RadioBtnState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null reach this check, which reports it with the same
        // non-null error the strings get.
        if (__radioBtnSelectedState == null) {
          throw IllegalArgumentException("Argument \"radioBtnSelectedState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"radioBtnSelectedState\" is missing and does not have an android:defaultValue")
      }
      // The checks above prove all six locals non-null, so smart casts let them pass to the
      // non-null constructor.
      return SetImageFragmentArgs(__auditId, __serialNo, __scannedCode, __state, __imageUriStr,
          __radioBtnSelectedState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetImageFragmentArgs {
      val __auditId : String?
      if (savedStateHandle.contains("auditId")) {
        __auditId = savedStateHandle["auditId"]
        if (__auditId == null) {
          throw IllegalArgumentException("Argument \"auditId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"auditId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __scannedCode : String?
      if (savedStateHandle.contains("scannedCode")) {
        __scannedCode = savedStateHandle["scannedCode"]
        if (__scannedCode == null) {
          throw IllegalArgumentException("Argument \"scannedCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scannedCode\" is missing and does not have an android:defaultValue")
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
      val __imageUriStr : String?
      if (savedStateHandle.contains("imageUriStr")) {
        __imageUriStr = savedStateHandle["imageUriStr"]
        if (__imageUriStr == null) {
          throw IllegalArgumentException("Argument \"imageUriStr\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUriStr\" is missing and does not have an android:defaultValue")
      }
      val __radioBtnSelectedState : RadioBtnState?
      if (savedStateHandle.contains("radioBtnSelectedState")) {
        if (Parcelable::class.java.isAssignableFrom(RadioBtnState::class.java) ||
            Serializable::class.java.isAssignableFrom(RadioBtnState::class.java)) {
          // The declared type of the local fixes the value's type, so no cast is written here. A
          // null stored under the key passes through to the check below.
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
      return SetImageFragmentArgs(__auditId, __serialNo, __scannedCode, __state, __imageUriStr,
          __radioBtnSelectedState)
    }
  }
}
