package app.feedback

import android.app.Application
import app.auth.Anonymous
import app.auth.AuthState
import app.auth.SignedIn
import app.datagateway.LoggingFlags
import app.datagateway.LoggingFlagsReader
import app.profile.ProfileState
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The help center: follows the auth state (a sign-in logs the user into Intercom with the name of
 * their profile, a sign-out logs them out) and opens its Home.
 */
class DataPoint(
    private val application: Application,
    private val scope: CoroutineScope,
    private val apiKey: String,
    private val appId: String,
    authStates: Flow<AuthState>,
    internal val loggingFlagsReader: LoggingFlagsReader,
    private val profiles: Flow<ProfileState>,
) {
    internal val initializationHelper = InitializationHelper()

    /** The logging flags as read at the last auth state. */
    var loggingFlags: LoggingFlags? = null

    init {
        scope.launch { authStates.collect { StateCollectorJob(this@DataPoint)(it) } }
    }

    /** Opens the help center for [session]. */
    @Suppress("UNCHECKED_CAST")
    fun presentHome(session: SignedIn): Job =
        scope.launch(block = PresentHomeLambda(this, session, null) as suspend CoroutineScope.() -> Unit)

    /** Applies an auth state: the signed-in user is logged in, an anonymous one logged out. */
    suspend fun loadState(state: AuthState) {
        when (state) {
            is SignedIn -> loadUser(this, state)
            Anonymous -> {
                Intercom.initialize(application, apiKey, appId)
                Intercom.client().logout()
            }
        }
    }

    /** The signed-in user's profile as the app has it now. */
    suspend fun fetchProfile(): ProfileState = profiles.first()

    companion object {
        @JvmStatic
        fun initIntercom(owner: DataPoint, session: SignedIn) {
            Intercom.initialize(owner.application, owner.apiKey, owner.appId)
            Intercom.client().loginIdentifiedUser(Registration.create().withUserId(session.sessionId))
        }

        /** Logs [session]'s user in, with their profile's name once one is loaded. */
        @JvmStatic
        suspend fun loadUser(owner: DataPoint, session: SignedIn) {
            val profile = owner.fetchProfile()
            initIntercom(owner, session)
            if (profile is ProfileState.Loaded) {
                Intercom.client().updateUser(UserAttributes.Builder().withName(profile.name).build())
            }
        }
    }
}
