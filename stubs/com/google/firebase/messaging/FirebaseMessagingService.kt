// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService and RemoteMessage (Firebase is not
// served here). No push service runs: the system binds nothing and no token is ever issued, so
// onNewToken and onMessageReceived are called only by whoever delivers a token or message by hand.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}

/** A push message as its bundle carries it: the data pairs, and the notification under "gcm.n." (or "gcm.notification.") keys. */
class RemoteMessage(bundle: Bundle?) {
    private val bundle: Bundle = bundle ?: Bundle()

    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("gcm.") && !it.startsWith("google.") && it != "from" }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.n.") || it.startsWith("gcm.notification.") }) Notification(this) else null

    private fun string(key: String): String? = bundle.getString("gcm.n.$key") ?: bundle.getString("gcm.notification.$key")

    class Notification internal constructor(message: RemoteMessage) {
        val title: String? = message.string("title")
        val body: String? = message.string("body")
    }
}
