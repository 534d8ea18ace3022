/*
 * Checks push handling without a live Firebase connection. The app's messaging service is found by
 * the MESSAGING_EVENT action and called directly. The tests then inspect the posted notification,
 * the badge broadcast, the stored token and Firebase's queued topic subscription. They also check
 * where FcmPendingActivity sends the user, depending on whether the main screen is already
 * running.
 */
package com.samsung.mat.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.FcmPendingActivity
import com.samsung.mat.activity.SplashActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.pref.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    /** The one service that Firebase hands its messages and tokens to: the one resolved for its action */
    private fun resolvedService(): FirebaseMessagingService {
        // Resolving through the package manager finds whichever service is registered for this
        // action, so the test names no class; !! fails if none is.
        val info = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
        // The class comes from a name, so the cast is unchecked; create() runs the service's
        // onCreate before messages are delivered.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
    }

    @Test
    fun aDataMessageShowsANotificationOpeningTheAppAndUpdatesTheBadge() {
        // Counts badge-update broadcasts sent through the local broadcast manager.
        var badge = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { badge++ }
        }, IntentFilter(AppConst.INTENT_FILTER_NOTIFICATION_BADGE_UPDATE))
        // Firebase's push server can't be had: the message is delivered to the service as Firebase would
        resolvedService().onMessageReceived(RemoteMessage.Builder("mat@fcm").addData("title", "Audit").addData("body", "Please audit your assets").build())
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Audit", shown.extras.getString("android.title"))
        // The notification must name a channel that was actually created.
        assertNotNull(manager.getNotificationChannel(shown.channelId))
        // The tap intent targets FcmPendingActivity, which then decides where to go.
        assertEquals(FcmPendingActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        waitUntil("the badge broadcast") { badge == 1 }
    }

    @Test
    fun aNewTokenIsStoredAndTheTopicSubscribed() {
        resolvedService().onNewToken("token-1")
        assertEquals("token-1", AppPref.FCM.getFcmTokenId())
        // Firebase queues the subscription in its own store until its server takes it
        val store = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // The queue is written asynchronously, so the test waits until it contains the S!ALL
        // entry.
        waitUntil("the queued subscription") { store.getString("topic_operation_queue", "")!!.contains("S!ALL") }
    }

    @Test
    fun tappingTheNotificationOpensTheSplashWhenTheAppIsNotRunning() {
        // No main screen is running here, so the pending activity forwards to the splash.
        Robolectric.buildActivity(FcmPendingActivity::class.java).setup()
        assertEquals(SplashActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun tappingTheNotificationInTheRunningAppOpensTheNotifications() {
        // With the main screen open, the pending activity starts MainActivity, and launching that
        // intent must land on the notification destination.
        openMain()
        Robolectric.buildActivity(FcmPendingActivity::class.java).setup()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = launch<MainActivity>(intent)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        assertEquals(R.id.nav_notification, host.navController.currentDestination!!.id)
    }
}
