/*
 * Builds the argument-free navigation action from the user profile screen to the notification
 * screen; the private constructor leaves the companion as the only entry point.
 */
package com.samsung.mat.fragment.slide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.samsung.mat.R

class UserProfileFragmentDirections private constructor() {
    companion object {
        fun actionNavUserprofileToNavNotification(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_userprofile_to_nav_notification)
    }
}
