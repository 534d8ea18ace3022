/*
 * Converts the asset-details screen's two arguments between a typed object, a Bundle and a
 * SavedStateHandle, using the same string keys that AssetDetailsActivity.getBundle writes. Both
 * read paths require the asset and reject null, while the quick-scan flag falls back to true when
 * its key is absent. Writers and readers try the Parcelable form first and the Serializable form
 * second, and throw UnsupportedOperationException when AssetInfo is neither.
 */
package com.samsung.mat.activity.asset_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

data class AssetDetailsFragmentArgs(
  val assetInfoParcelable: AssetInfo,
  val isQuickScan: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable wins even if AssetInfo also implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.putParcelable("asset_info__parcelable", this.assetInfoParcelable as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.putSerializable("asset_info__parcelable", this.assetInfoParcelable as
          Serializable)
    } else {
      throw UnsupportedOperationException(AssetInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("is_quick_scan", this.isQuickScan)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.set("asset_info__parcelable", this.assetInfoParcelable as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
      result.set("asset_info__parcelable", this.assetInfoParcelable as Serializable)
    } else {
      throw UnsupportedOperationException(AssetInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("is_quick_scan", this.isQuickScan)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssetDetailsFragmentArgs {
      // The class loader must be set before any read so that the bundle can rebuild AssetInfo when
      // it unparcels.
      bundle.setClassLoader(AssetDetailsFragmentArgs::class.java.classLoader)
      val __assetInfoParcelable : AssetInfo?
      if (bundle.containsKey("asset_info__parcelable")) {
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          // If the bundle holds an explicit null under this key, the result is null here, and the
          // check below turns it into an IllegalArgumentException instead of the missing-key
          // error.
          __assetInfoParcelable = bundle.get("asset_info__parcelable") as AssetInfo?
        } else {
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetInfoParcelable == null) {
          throw IllegalArgumentException("Argument \"asset_info__parcelable\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asset_info__parcelable\" is missing and does not have an android:defaultValue")
      }
      val __isQuickScan : Boolean
      // getBoolean is called only when the key exists, because it would return false for a missing
      // key instead of the default true. For example, extras from getBundle(asset, false) give
      // false, and a bundle without the key gives true.
      if (bundle.containsKey("is_quick_scan")) {
        __isQuickScan = bundle.getBoolean("is_quick_scan")
      } else {
        __isQuickScan = true
      }
      return AssetDetailsFragmentArgs(__assetInfoParcelable, __isQuickScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssetDetailsFragmentArgs {
      val __assetInfoParcelable : AssetInfo?
      if (savedStateHandle.contains("asset_info__parcelable")) {
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          __assetInfoParcelable = savedStateHandle.get<AssetInfo?>("asset_info__parcelable")
        } else {
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetInfoParcelable == null) {
          throw IllegalArgumentException("Argument \"asset_info__parcelable\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asset_info__parcelable\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle can hold an explicit null for the flag, so the value is nullable here
      // and a null is rejected with IllegalArgumentException. After that check it is smart-cast to
      // Boolean for the constructor.
      val __isQuickScan : Boolean?
      if (savedStateHandle.contains("is_quick_scan")) {
        __isQuickScan = savedStateHandle.get<Boolean>("is_quick_scan")
        if (__isQuickScan == null) {
          throw IllegalArgumentException("Argument \"is_quick_scan\" of type boolean does not support null values")
        }
      } else {
        __isQuickScan = true
      }
      return AssetDetailsFragmentArgs(__assetInfoParcelable, __isQuickScan)
    }
  }
}
