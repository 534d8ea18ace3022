/*
 * Supplies the single navigation action from this screen, which carries only an action id and no
 * arguments.
 */
package com.samsung.mat.fragment.backwith

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R

class TNCFragmentDirections private constructor() {
  companion object {
    fun actionNavTermsToNavNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_terms_to_nav_notification)
  }
}
