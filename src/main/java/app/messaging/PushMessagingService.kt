/*
 * Sends each new push token to the backend and shows each push message that has a title or body as
 * a notification. A new token is registered on the registrar's own coroutine scope. For a message,
 * the notification part is read first and the data map is the fallback. The notification goes on
 * the "push" channel and opens the app's launch activity when tapped.
 */
package app.messaging

import ai.x.grok.GrokApplication
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import app.di.AppComponent
import app.runtime.registerFcmToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch

/** Receives push tokens (sent to the backend through the registrar) and push messages (shown as notifications). */
class PushMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        val registrar = (application as GrokApplication).component<AppComponent>().fcmTokenRegistrarProvider.get()
        // Registration runs in the registrar's scope, so onNewToken returns before the token has
        // been sent.
        registrar.scope.launch { registerFcmToken(registrar, token) }
    }

    /** A message is shown, opening the app when tapped: its notification part, or a data-only message's title and body. */
    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        // A message with neither field shows nothing.
        if (title == null && body == null) return
        val manager = getSystemService(NotificationManager::class.java)!!
        // Creating a channel whose id already exists keeps the single "push" channel, so doing
        // this on every message is harmless.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        val open = packageManager.getLaunchIntentForPackage(packageName)
        val builder = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
        // If the package has no launch intent, the notification still shows but does nothing when
        // tapped.
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
        }
        // The message's hashCode is the notification id, so notifications that share an id replace
        // each other.
        manager.notify(message.hashCode(), builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "push"
    }
}
