/*
 * Holds a notice reply's REC array as Notification items, starting from an empty list so a reply
 * without REC yields no items.
 */
package com.samsung.mat.network.api

import com.google.gson.annotations.SerializedName
import com.samsung.mat.model.Notification

import java.util.ArrayList

class NotificationListResponse {

    @SerializedName("REC") private var notifications: MutableList<Notification> = ArrayList()

    /**
     * Returns the backing list itself, so changes made by callers show up in this response.
     */
    val notificationList: MutableList<Notification>
        get() = notifications

}
