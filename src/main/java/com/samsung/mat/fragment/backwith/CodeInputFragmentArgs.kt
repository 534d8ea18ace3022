/*
 * Holds one required AssetInfo navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "assetInfo". Each conversion checks at runtime whether AssetInfo
 * implements Parcelable or Serializable, and throws UnsupportedOperationException if it implements
 * neither. Reading back requires the key to be present and its value to be non-null, or it throws
 * IllegalArgumentException.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

data class CodeInputFragmentArgs(
  val assetInfo: AssetInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.putParcelable("assetInfo", this.assetInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.putSerializable("assetInfo", this.assetInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AssetInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.set("assetInfo", this.assetInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.set("assetInfo", this.assetInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AssetInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CodeInputFragmentArgs {
      // The class loader is set so that the bundle can unmarshal the AssetInfo class when it is
      // read.
      bundle.setClassLoader(CodeInputFragmentArgs::class.java.classLoader)
      val __assetInfo : AssetInfo?
      if (bundle.containsKey("assetInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          // Casting to the nullable type lets a stored null through to the explicit check below
          // instead of failing inside the cast.
          __assetInfo = bundle.get("assetInfo") as AssetInfo?
        } else {
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value fails here, while a missing key fails with its own
        // message below.
        if (__assetInfo == null) {
          throw IllegalArgumentException("Argument \"assetInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetInfo\" is missing and does not have an android:defaultValue")
      }
      return CodeInputFragmentArgs(__assetInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodeInputFragmentArgs {
      val __assetInfo : AssetInfo?
      if (savedStateHandle.contains("assetInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          // The typed get yields null when the stored value is null, which the following check
          // rejects.
          __assetInfo = savedStateHandle["assetInfo"]
        } else {
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetInfo == null) {
          throw IllegalArgumentException("Argument \"assetInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetInfo\" is missing and does not have an android:defaultValue")
      }
      return CodeInputFragmentArgs(__assetInfo)
    }
  }
}
