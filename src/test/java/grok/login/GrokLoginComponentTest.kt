/*
 * Tests the login component against a fake auth repository that always yields the session it was
 * given. The fake records each login, Google, MFA challenge and finish call as a string. The
 * component is built with an unconfined dispatcher, so each tap runs to completion before the
 * assertions. The cases cover when an MFA challenge is requested without user input, when stored
 * credentials count as signed in, Google sign-ins that fall back to SSO or carry no token, and the
 * screen effect that runs the credential request.
 */
package grok.login

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.auth.Anonymous
import app.auth.CredentialsRepository
import app.auth.MfaDevice
import app.auth.SignedIn
import app.auth.MfaDeviceType
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import analytics.AnalyticsEventNames
import auth.LoginResult
import auth.Session
import auth.SessionCreated
import auth.SessionStatus
import auth.SignInMethod
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import data.AuthRepository
import errors.SsoRequiredException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import navigation.LoginArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Outcome
import result.Success
import root.LoginHost
import session.SessionHandler
import ui.ResourceProvider

/** Sign in (X, Google, SSO) and pass MFA. */
@RunWith(RobolectricTestRunner::class)
class GrokLoginComponentTest {

    /**
     * Login results come from the given session, and fetchMfaDevices returns the given device
     * list.
     */
    private class Backend(val session: Session, val devices: List<MfaDevice> = emptyList()) : AuthRepository {
        /**
         * Records calls in order as kind:detail strings, and the tests compare the whole list.
         */
        val calls = mutableListOf<String>()
        /**
         * When this is set, loginWithGoogle fails with this throwable instead of creating a
         * session.
         */
        var googleFailure: Throwable? = null
        override val loginResults = emptyFlow<LoginResult>()
        override val dispatcher = Dispatchers.Unconfined
        override suspend fun login(method: SignInMethod, email: String?): Outcome<LoginResult> {
            calls += "login:$method:$email"
            return Success(SessionCreated(session))
        }
        override suspend fun loginWithToken(authToken: String, code: String?, initialMessage: String?): Outcome<LoginResult> =
            Success(SessionCreated(session))
        override suspend fun loginWithGoogle(idToken: String, nonce: String?): Outcome<LoginResult> {
            calls += "google:$idToken"
            return googleFailure?.let { Failure(it, null) } ?: Success(SessionCreated(session))
        }
        override suspend fun createAccount(existing: ExistingLoginMethods, credentialResponse: GetCredentialResponse?): Outcome<LoginResult> =
            Success(SessionCreated(session))
        override suspend fun fetchMfaDevices(): Outcome<List<MfaDevice>> = Success(devices)
        override suspend fun requestMfaChallenge(option: MfaOption): Outcome<*> {
            calls += "challenge:${option.id}"
            return Success(Unit)
        }
        override suspend fun verifyMfa(option: MfaOption?, code: String?): Outcome<*> = Success(Unit)
        override suspend fun finishLogin(): Outcome<*> {
            calls += "finish"
            return Success(Unit)
        }
    }

    private val tracked = mutableListOf<AnalyticsEvent>()

    /**
     * The default session handler discards sessions. A test passes a credentials repository here
     * to see what gets stored.
     */
    private fun component(
        backend: Backend,
        sessions: SessionHandler = object : SessionHandler { override suspend fun setSession(session: Session) {} },
    ) = GrokLoginComponent(
        DefaultComponentContext(LifecycleRegistry()),
        LoginArgs(),
        object : LoginHost { override fun onSkip() = Unit },
        backend,
        sessions,
        SessionStore(),
        object : SatisfactionReporter {
            override fun flush() = Unit
            override fun logError(str: String?) = Unit
            override fun setUserId(str: String?) = Unit
            override fun setEnabled(z: Boolean) = Unit
            override fun logScreen(str: String?) = Unit
            override fun reset() = Unit
            override fun start() = Unit
            override fun setOptOut(z: Boolean) = Unit
            override fun state() = emptyFlow<Any?>()
            override fun track(analyticsEvent: AnalyticsEvent?, map: MutableMap<Any?, Any?>?, d: Double?, z: Boolean) {
                tracked += analyticsEvent!!
            }
            override fun trackEvent(d: Double?, str: String?, map: MutableMap<Any?, Any?>?, z: Boolean) = Unit
        },
        AnalyticsEventNames(),
        Dispatchers.Unconfined,
        ResourceProvider(RuntimeEnvironment.getApplication(), Clock.System),
    )

    @Test
    fun aSingleCodeDeviceIsChallengedAtOnceButASecurityKeyWaitsForTheUser() {
        // This session needs MFA and has one time-based code device.
        val totp = Backend(Session("s1", SessionStatus.MfaRequired), listOf(MfaDevice("d1", "Phone", MfaDeviceType.Totp, null)))
        component(totp).onLoginTapped(SignInMethod.X, null)
        // After login, the single code device is challenged straight away.
        assertEquals(listOf("login:X:null", "challenge:d1"), totp.calls)

        val key = Backend(Session("s2", SessionStatus.MfaRequired), listOf(MfaDevice("k1", "Key", MfaDeviceType.WebAuthn, null)))
        val login = component(key)
        login.onLoginTapped(SignInMethod.X, null)
        // A security key gets no challenge request and is only offered as the one MFA option.
        assertEquals(listOf("login:X:null"), key.calls)
        assertEquals(listOf("k1"), login.state.value.mfaOptions!!.options.map { it.id })
    }

    @Test
    fun theStoredSessionCountsAsSignedInOnlyOnceActiveAndSignOutForgetsIt() = runBlocking {
        val credentials = CredentialsRepository(RuntimeEnvironment.getApplication())
        // A session that is still waiting for MFA does not sign the stored credentials in.
        component(Backend(Session("s1", SessionStatus.MfaRequired)), credentials).onLoginTapped(SignInMethod.X, null)
        assertEquals(Anonymous, credentials.authState.value)
        component(Backend(Session("s2", SessionStatus.Active)), credentials).onLoginTapped(SignInMethod.X, null)
        // An active session is stored, so a fresh repository reads it back as signed in with its
        // id.
        assertEquals(SignedIn("s2"), CredentialsRepository(RuntimeEnvironment.getApplication()).authState.value)
        // Sign-out clears the stored session for new repositories as well.
        credentials.signOut()
        assertEquals(Anonymous, CredentialsRepository(RuntimeEnvironment.getApplication()).authState.value)
    }

    private fun googleResponse(token: String?) = GetCredentialResponse(
        CustomCredential(
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
            Bundle().apply {
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", "me@example.com")
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", token)
            },
        ),
    )

    @Test
    fun aGoogleAccountThatNeedsSsoIsSentToSsoAndABadTokenFails() = runBlocking {
        val backend = Backend(Session("s1", SessionStatus.Active)).apply { googleFailure = SsoRequiredException("me@corp.example") }
        val login = component(backend)
        login.onCredentialResult(GetCredentialRequest(emptyList()), googleResponse("tok"), null)
        // The SSO failure carries an address, so the component logs in by SSO with that address
        // and then finishes the login.
        assertEquals(listOf("google:tok", "login:SSO:me@corp.example", "finish"), backend.calls)

        val other = component(Backend(Session("s2", SessionStatus.Active)))
        other.onGoogleLoginTapped()
        // Tapping Google first emits a credential request event.
        assertEquals(CredentialRequested::class, other.events.first()::class)
        other.onCredentialResult(GetCredentialRequest(emptyList()), googleResponse(null), null)
        // A response without a token ends in LoginFailed, with the credential spinner off.
        assertEquals(LoginFailed, other.events.first())
        assertFalse(other.state.value.error.credentialLoading)
    }

    @Test
    fun theScreensEffectRunsTheGoogleRequestAndAFailedRequestClearsTheSpinner() = runBlocking {
        val login = component(Backend(Session("s1", SessionStatus.Active)))
        // Runs the effect the screen would run, on an unconfined dispatcher in the test's scope,
        // so it collects the component's events at once.
        val effect = launch(Dispatchers.Unconfined) { loginEffect(RuntimeEnvironment.getApplication(), null, login)(this) }
        login.onGoogleLoginTapped()
        // The effect keeps running after it handles the request, and the failed credential request
        // clears the loading flag.
        assertTrue(effect.isActive)
        assertFalse(login.state.value.error.credentialLoading)
        // Cancelled so that runBlocking can return.
        effect.cancel()
    }
}
