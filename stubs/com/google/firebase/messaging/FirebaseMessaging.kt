// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase is not served here): it issues
// this install's push token, made here once per process (no push service is reached, and nothing is
// ever delivered to it); its token store, app metadata and broadcast processor as app/camera/CallbackDispatcher.kt
// calls them.
package com.google.firebase.messaging

import com.google.android.gms.tasks.CompletedTask
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val issued: String by lazy { UUID.randomUUID().toString() }

    /** The push token of this install. */
    val token: Task<String> get() = CompletedTask(issued)

    /** The Firebase app it belongs to. */
    @JvmField val a = com.google.firebase.FirebaseApp.DEFAULT

    /** The application's context (given by whoever starts messaging; issuing the token needs none). */
    @JvmField var b: android.content.Context? = null

    /** The app's version, read from its package. */
    val h: Metadata get() = Metadata(b!!)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared

        /** The token store of [context]. */
        @JvmStatic
        fun c(context: android.content.Context?): TokenStore = TokenStore(context!!)
    }
}

/** Firebase Messaging's Metadata: [b] the app's version code. */
class Metadata(private val context: android.content.Context) {
    @Suppress("DEPRECATION")
    fun b(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
}

/** Firebase Messaging's token store: [Y] its preferences. */
class TokenStore(context: android.content.Context) {
    @JvmField val Y: Any = context.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE)
}

/** A stored token (Store.Token): its text ([a]); [a] of a token, version and time is its stored form, as JSON. */
class s_2(@JvmField val a: String) {
    companion object {
        @JvmStatic
        fun a(token: String, appVersion: String, timestamp: Long): String? =
            try {
                org.json.JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", timestamp).toString()
            } catch (e: org.json.JSONException) {
                null
            }
    }
}

/** Firebase Messaging's broadcast processor: [b] hands an intent to the app's messaging service. */
class j_2(private val context: android.content.Context?) {
    fun b(intent: android.content.Intent) {
        val context = context ?: return
        val service = android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val found = context.packageManager.queryIntentServices(service, 0).firstOrNull() ?: return
        context.startService(android.content.Intent(intent).setClassName(context.packageName, found.serviceInfo.name))
    }
}
