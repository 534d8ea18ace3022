/*
 * Supplies the navigation action from the delegate screen to the notification screen; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.samsung.mat.fragment.slide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.samsung.mat.R

class DelegateListFragmentDirections private constructor() {
    companion object {
        fun actionNavDelegateToNavNotification(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_delegate_to_nav_notification)
    }
}
