/*
 * Routes a tap on a push notification: it asks MyApp whether the app is in the background or the
 * foreground and starts a screen to match. When neither is true it starts SplashActivity;
 * otherwise it opens MainActivity with a boolean extra. Both paths end by finishing this activity.
 */
package com.samsung.mat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.samsung.mat.MyApp
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.ErrorUtils

class FcmPendingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            CommUtils.log("ksh","is nBackground() : " + MyApp.instance?.isApplicationOnBackground().toString())
            CommUtils.log("ksh","is Foreground() : " +  MyApp.instance?.isApplicationOnForground().toString())

            // If MyApp.instance is null the !! throws, and control goes to the catch, which only
            // reports the exception through ErrorUtils.
            if(!MyApp.instance?.isApplicationOnBackground()!! && !MyApp.instance?.isApplicationOnForground()!!){
                startActivity (Intent (this, SplashActivity::class.java))
            }else{
                // The extra "fcm_flag" set to true marks this launch as coming from this routing
                // path.
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("fcm_flag",true)
                }

                startActivity(intent)
                finish()
            }

            // This runs on both branches, so on the MainActivity path finish is called a second
            // time.
            finish()
        }catch (e: Exception){
            ErrorUtils.SendException(e)
        }

    }


}
