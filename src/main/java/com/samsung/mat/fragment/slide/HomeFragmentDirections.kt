/*
 * Builds the NavDirections objects for the actions leaving the home screen. Inventory, bulk
 * approval and notification carry only an action id, while the code-input action also packs an
 * AssetInfo and a quick-scan flag into a Bundle. The outer class has a private constructor, so
 * callers reach these objects only through the companion functions.
 */
package com.samsung.mat.fragment.slide

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionNavHomeToNavCodeInput(
    public val assetInfo: AssetInfo,
    public val isQuickScan: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_nav_code_input

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isQuickScan", this.isQuickScan)
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable, and each cast runs only after its own check has passed.
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          result.putParcelable("assetInfo", this.assetInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          result.putSerializable("assetInfo", this.assetInfo as Serializable)
        } else {
          // Building the directions object never fails here; an AssetInfo type that is neither
          // Parcelable nor Serializable shows up only when arguments is read.
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavHomeToNavInventory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_inventory)

    public fun actionNavHomeToNavBulkApproval(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bulk_approval)

    public fun actionNavHomeToNavNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_notification)

    public fun actionNavHomeToNavCodeInput(assetInfo: AssetInfo, isQuickScan: Boolean = false):
        NavDirections = ActionNavHomeToNavCodeInput(assetInfo, isQuickScan)
  }
}
