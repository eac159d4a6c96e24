// Stand-in for Intercom's push pieces (the Intercom SDK is not served): a deep-link push's data and the handler that
// builds its notification (app.places.map.ActionHandlerLambda case 4 hands it the push's images once loaded).
package io.intercom.android.sdk.m5.push

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap

sealed class IntercomPushData {
    /** A push that opens [uri] in the app: its title, message and the notification's id. */
    data class DeepLinkPushData(val title: String, val message: String, val uri: String?, val notificationId: Int) : IntercomPushData()
}

object IntercomNotificationHandler {
    /** The channel Intercom's pushes are shown on. */
    const val CHANNEL_ID = "intercom_channel"

    /**
     * The notification of a deep-link push: its title and message, the [image] as its big picture when there is one,
     * the sender's [avatar] as its large icon, and a tap opening the [stack]'s activities.
     */
    @JvmStatic
    fun a(context: Context, data: IntercomPushData.DeepLinkPushData, stack: TaskStackBuilder, image: Bitmap?, avatar: Bitmap?): Notification {
        val builder = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data.title)
            .setContentText(data.message)
            .setAutoCancel(true)
            .setContentIntent(stack.getPendingIntent(data.notificationId, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        if (avatar != null) builder.setLargeIcon(avatar)
        if (image != null) builder.setStyle(Notification.BigPictureStyle().bigPicture(image))
        return builder.build()
    }
}
