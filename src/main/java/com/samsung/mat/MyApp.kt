package com.samsung.mat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.FirebaseApp

/**
 * Holds the application context and the app's SharedPreferences, and counts the activities that
 * are started and stopped so that a notification tap can tell whether the app is running.
 */
class MyApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var context: Context? = null

        fun getContext(): Context? = context

        var instance: MyApp? = null

        var prefInstance: SharedPreferences? = null

        private const val PREF_NAME = "MAT"
    }

    // Activities started and not yet stopped.
    private var activityCounter = 0

    // Activities stopped since the counter was last cleared.
    private var stoppedCounter = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        prefInstance = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        registerActivityLifecycleCallbacks(this)
        // Firebase's own manifest would start it through its init provider; library manifests are
        // not merged here, so the app starts it with the settings in its resources.
        FirebaseApp.initializeApp(this)
    }

    fun isApplicationOnForground(): Boolean = activityCounter > 0

    fun isApplicationOnBackground(): Boolean = activityCounter == 0 && stoppedCounter > 0

    fun clearActivityCounter() {
        stoppedCounter = 0
    }

    override fun onActivityStarted(activity: Activity) {
        activityCounter++
    }

    override fun onActivityStopped(activity: Activity) {
        if (activityCounter > 0) activityCounter--
        stoppedCounter++
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
