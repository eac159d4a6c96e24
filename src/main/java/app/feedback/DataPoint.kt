package app.feedback

import android.app.Application
import app.auth.SignedIn
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The help center: sets Intercom up for the signed-in user and opens its Home. */
class DataPoint(
    private val application: Application,
    private val scope: CoroutineScope,
    private val apiKey: String,
    private val appId: String,
) {
    /** Opens the help center for [session]. */
    @Suppress("UNCHECKED_CAST")
    fun presentHome(session: SignedIn): Job =
        scope.launch(block = PresentHomeLambda(this, session, null) as suspend CoroutineScope.() -> Unit)

    companion object {
        @JvmStatic
        fun initIntercom(owner: DataPoint, session: SignedIn) {
            Intercom.initialize(owner.application, owner.apiKey, owner.appId)
            Intercom.client().loginIdentifiedUser(Registration.create().withUserId(session.sessionId))
        }
    }
}
