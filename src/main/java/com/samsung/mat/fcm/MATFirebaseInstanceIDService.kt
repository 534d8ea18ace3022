package com.samsung.mat.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.samsung.mat.comm.pref.AppPref
import com.samsung.mat.utils.CommUtils

open class MATFirebaseInstanceIDService : FirebaseMessagingService() {
    /**
     * Called when a new FCM token is issued; stores it and subscribes to the "ALL" topic.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CommUtils.log(this@MATFirebaseInstanceIDService.javaClass.simpleName + " >>>> Refreshed token")
        // The token is stored before subscribing, and the topic subscription is renewed each time
        // a new token arrives.
        AppPref.FCM.putFcmTokenId(token)
        FirebaseMessaging.getInstance().subscribeToTopic("ALL")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
    }
}
