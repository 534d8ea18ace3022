/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, looked
 * up through the MyApp context again on every property read.
 */
package com.samsung.mat.utils

import android.content.Context
import android.net.ConnectivityManager
import com.samsung.mat.MyApp

object NetworkUtils {
    val isConnected: Boolean
        get() {
            var b = false
            try {
                // If the context is null, the cast throws; if there is no active network, !!
                // throws. Both are caught and reported as false.
                val cm = MyApp.getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo!!
                b = activeNetwork.isConnectedOrConnecting
            } catch (e: Exception) {
            }
            return b
        }

    val isWiFi: Boolean
        get() {
            var b = false
            try {
                val cm = MyApp.getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo!!
                // Checks only the active network's type, not whether that network is connected.
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) b = true
            } catch (e: Exception) {
            }
            return b
        }
}
