/*
 * Receives FCM messages and turns each data payload into a system notification that opens
 * FcmPendingActivity when tapped. It then sends a local broadcast so in-app receivers can react to
 * the new message. Token refresh handling is inherited from MATFirebaseInstanceIDService. Messages
 * with an empty data map are logged but produce no notification, and onCreate and onDestroy only
 * log the service lifecycle.
 */
package com.samsung.mat.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.samsung.mat.R
import com.samsung.mat.activity.FcmPendingActivity
import com.samsung.mat.utils.CommUtils

class MATFirebaseMessagingService : MATFirebaseInstanceIDService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CommUtils.log(this@MATFirebaseMessagingService.javaClass.simpleName + " >>>>>>> From: " + remoteMessage.from)
        CommUtils.log(this@MATFirebaseMessagingService.javaClass.simpleName , "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.size > 0) {
            CommUtils.log(this@MATFirebaseMessagingService.javaClass.simpleName + " >>>>>>> " + "Message data payload: " + remoteMessage.data)
            try {
                val messageBody = remoteMessage.data["body"]
                sendNotification(remoteMessage.data["title"], messageBody)
                val intent = Intent("com.franmontiel.persistentcookiejar.badge_update")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(title: String?, messageBody: String?) {
        val intent = Intent(this, FcmPendingActivity::class.java)
        // Request code 0 with an equal Intent makes every notification share one PendingIntent;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            this /* Context */,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Since Android 8 a notification shows only on a channel.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("MAT", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build())
        // The channel ID "MAT" must match the channel created just above, and auto-cancel removes
        // the notification once it is tapped.
        val notificationBuilder = NotificationCompat.Builder(this, "MAT")
            .setSmallIcon(R.mipmap.icon_mat)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The ID is a random number from 0 to 999, so successive messages are usually posted as
        // separate notifications rather than replacing one another.
        notificationManager.notify((Math.random() * 1000).toInt() /* ID of notification */, notificationBuilder.build())
    }

    override fun onCreate() {
        CommUtils.log(this@MATFirebaseMessagingService.javaClass.simpleName , "onCreate")

        super.onCreate()
    }

    override fun onDestroy() {
        CommUtils.log(this@MATFirebaseMessagingService.javaClass.simpleName , "onDestroy")
        super.onDestroy()
    }
}
