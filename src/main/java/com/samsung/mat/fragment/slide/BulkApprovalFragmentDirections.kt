/*
 * Builds navigation directions for leaving the bulk approval screen. The notification and home
 * actions carry no arguments. The code-input action packs an AssetInfo and a quick-scan flag into
 * a Bundle each time its arguments are read.
 */
package com.samsung.mat.fragment.slide

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R
import com.samsung.mat.model.AssetInfo
import java.io.Serializable

class BulkApprovalFragmentDirections private constructor() {
  /**
   * Private, so callers get it only through the companion factory, typed as NavDirections; as a
   * data class, equal asset and flag make equal directions.
   */
  private data class ActionNavBulkApprovalToNavCodeInput(
    val assetInfo: AssetInfo,
    val isQuickScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_bulk_approval_to_nav_code_input

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isQuickScan", this.isQuickScan)
        // The check is on the class rather than the instance, so every call takes the same branch;
        // Parcelable is tried first, so a type implementing both is stored as Parcelable under
        // assetInfo.
        if (Parcelable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          result.putParcelable("assetInfo", this.assetInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssetInfo::class.java)) {
          result.putSerializable("assetInfo", this.assetInfo as Serializable)
        } else {
          // Fails when arguments are read, not when the directions are created.
          throw UnsupportedOperationException(AssetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavBulkApprovalToNavNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_bulk_approval_to_nav_notification)

    fun actionNavBulkApprovalToNavCodeInput(assetInfo: AssetInfo, isQuickScan: Boolean = false):
        NavDirections = ActionNavBulkApprovalToNavCodeInput(assetInfo, isQuickScan)

    fun actionNavBulkApprovalToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_bulk_approval_to_nav_home)
  }
}
