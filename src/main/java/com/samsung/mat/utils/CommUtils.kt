/*
 * App-wide helpers that use MyApp.context instead of a caller's context, for example restarting at
 * the splash screen as a fresh task. getAppVersion reads the installed version name. TAG is a
 * shared, mutable log tag.
 */
package com.samsung.mat.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.samsung.mat.MyApp
import com.samsung.mat.activity.SplashActivity

object CommUtils {
    var TAG: String = "MAT"

    fun openSplash() {
        val intent = Intent(MyApp.context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApp.context?.startActivity(intent)
    }

    fun log(function: String, message: String) {

    }

    fun log(message: String) {

    }

    /**
     * Returns versionName, or "-1" when the context, package info or name is missing. It also
     * returns "-1" when the lookup throws, after sending the exception to
     * ErrorUtils.SendException.
     */
    fun getAppVersion(): String {
        try {
            val packageManager: PackageManager? = MyApp.context?.packageManager
            val packageName: String? = MyApp.context?.packageName
            val packageInfo: PackageInfo? =
                packageName?.let { packageManager?.getPackageInfo(it, 0) }

            return packageInfo?.versionName ?: "-1"
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
            return  "-1"
        }
    }
}
