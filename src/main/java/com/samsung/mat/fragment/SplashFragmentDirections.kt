/*
 * Navigation directions from the splash screen: one action to login with no arguments, and one to
 * the version screen that carries download and version strings in a Bundle.
 */
package com.samsung.mat.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.samsung.mat.R

class SplashFragmentDirections private constructor() {
    private data class ActionNavSplashFragmentToNavVersion(
        val download: String,
        val version: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_splash_fragment_to_nav_version

        /**
         * A new Bundle is built on each read, using the keys "download" and "version", which are
         * the same keys VersionFragmentArgs.fromBundle requires.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("download", this.download)
                result.putString("version", this.version)
                return result
            }
    }

    companion object {
        public fun actionNavSplashFragmentToNavLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_splash_fragment_to_nav_login)

        public fun actionNavSplashFragmentToNavVersion(download: String, version: String):
      NavDirections = ActionNavSplashFragmentToNavVersion(download, version)
    }
}
