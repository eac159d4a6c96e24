// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase is not served here): it issues
// this install's push token, made here once per process (no push service is reached, and nothing is
// ever delivered to it).
package com.google.firebase.messaging

import com.google.android.gms.tasks.CompletedTask
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val issued: String by lazy { UUID.randomUUID().toString() }

    /** The push token of this install. */
    val token: Task<String> get() = CompletedTask(issued)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
