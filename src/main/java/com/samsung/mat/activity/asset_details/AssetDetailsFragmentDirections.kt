/*
 * Builds the navigation action from the asset-details screen to the code-input screen, carrying
 * the chosen asset under the "assetInfo" key. Callers get only a NavDirections through the
 * companion factory, and the private constructor stops anyone from creating the outer class.
 */
package com.samsung.mat.activity.asset_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

class AssetDetailsFragmentDirections private constructor() {
  private data class ActionNavigationAssetFragmentToCodeInputFragment(
    val assetInfo: AssetInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_asset_fragment_to_codeInputFragment

    /**
     * The bundle is rebuilt on every read. The same Parcelable-then-Serializable rule used in the
     * arguments class decides how the asset is stored.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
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
  }

  companion object {
    fun actionNavigationAssetFragmentToCodeInputFragment(assetInfo: AssetInfo):
        NavDirections = ActionNavigationAssetFragmentToCodeInputFragment(assetInfo)
  }
}
