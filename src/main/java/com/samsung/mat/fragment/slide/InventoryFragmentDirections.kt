/*
 * Builds the NavDirections objects for the actions leaving the inventory screen. Notification and
 * home carry only an action id, and the code-input action writes an AssetInfo and a quick-scan
 * flag into a Bundle. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.samsung.mat.fragment.slide

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

class InventoryFragmentDirections private constructor() {
  /**
   * Equality for this data class compares only assetInfo and isQuickScan, because actionId is
   * declared in the body rather than in the constructor.
   */
  private data class ActionNavInventoryToNavCodeInput(
    public val assetInfo: AssetInfo,
    public val isQuickScan: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_inventory_to_nav_code_input

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so edits made to one returned bundle
        // never reach later reads.
        val result = Bundle()
        result.putBoolean("isQuickScan", this.isQuickScan)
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

  public companion object {
    public fun actionNavInventoryToNavNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_inventory_to_nav_notification)

    public fun actionNavInventoryToNavCodeInput(assetInfo: AssetInfo, isQuickScan: Boolean = false):
        NavDirections = ActionNavInventoryToNavCodeInput(assetInfo, isQuickScan)

    public fun actionNavInventoryToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_inventory_to_nav_home)
  }
}
