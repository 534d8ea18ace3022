/*
 * Supplies the one argument-free navigation action from the contact screen to the notification
 * screen.
 */
package com.samsung.mat.fragment.slide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R

class ContactUsFragmentDirections private constructor() {
  companion object {
    fun actionNavContactToNavNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_contact_to_nav_notification)
  }
}
