// Stands in for the Intercom Android SDK (io.intercom.android:intercom-sdk), which no registry here
// serves: the client the app sets up for the signed-in user and opens. It shows no help center or
// messenger; it keeps the user and the space that was last asked for.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {
    /** The user logged in through [loginIdentifiedUser], or null. */
    var user: Registration? = null
        private set

    /** The space last opened by [present], or null. */
    var presentedSpace: IntercomSpace? = null
        private set

    /** The logged-in user's attributes, as last updated (null: none yet). */
    var attributes: UserAttributes? = null
        private set

    /** A login starts the user with nothing open; a user logged in again keeps the attributes set for them. */
    fun loginIdentifiedUser(registration: Registration) {
        if (user?.userId != registration.userId) attributes = null
        user = registration
        presentedSpace = null
    }

    fun updateUser(attributes: UserAttributes) {
        check(user != null) { "Intercom: no user is logged in" }
        this.attributes = attributes
    }

    fun logout() {
        user = null
        attributes = null
    }

    fun present(space: IntercomSpace) {
        check(user != null) { "Intercom: no user is logged in" }
        presentedSpace = space
    }

    fun displayMessageComposer(initialMessage: String) {
        check(user != null) { "Intercom: no user is logged in" }
    }

    companion object {
        private var instance: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (instance == null) instance = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        fun client(): Intercom = checkNotNull(instance) { "Intercom.initialize has not been called" }
    }
}
