/*
 * Turns each login variant into a CreateSessionRequest for the auth_frontend service and maps the
 * reply to a LoginResult. Every remote call goes through call, so it runs on dispatcher and gRPC
 * and I/O errors come back as Failure. The second-factor path keeps state: verifyMfa records the
 * verified session in verified, and finishLogin hands it to the session handler and clears it. A
 * session is stored only if verifyMfa succeeds before finishLogin.
 */
package data

import account.MfaMethod
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import app.auth.MfaDevice
import app.auth.MfaDeviceType
import auth.ExistingAccountFound
import auth.LoginResult
import auth.Session
import auth.SessionCreated
import auth.SessionStatus
import auth.SignInMethod
import auth_frontend.AuthFrontendClient
import auth_frontend.CreateSessionRequest
import auth_frontend.CreateSessionResponse
import auth_frontend.MfaChallengeRequest
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.squareup.wire.GrpcException
import grok.login.ExistingLoginMethods
import grok.login.MfaOption
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import result.Failure
import result.Outcome
import result.Success
import session.SessionHandler

/**
 * The auth backend over the auth_frontend service: each sign-in asks it for a session. A session
 * that passed its second factor is stored by [finishLogin] through [sessions].
 */
class DefaultAuthRepository(
    private val client: () -> AuthFrontendClient,
    private val sessions: SessionHandler,
    override val dispatcher: CoroutineContext,
) : AuthRepository {
    /** Every sign-in here finishes inside its call; none comes back from outside. */
    override val loginResults: Flow<LoginResult> = emptyFlow()

    /**
     * Set only by a successful verifyMfa, and read and cleared by finishLogin; while it is null,
     * finishLogin stores nothing.
     */
    private var verified: Session? = null

    /**
     * The method is sent by its enum name, and a null email is sent as an empty string.
     */
    override suspend fun login(method: SignInMethod, email: String?) =
        createSession(CreateSessionRequest(method = method.name, email = email.orEmpty()))

    /**
     * A null code is sent as an empty string.
     */
    override suspend fun loginWithToken(authToken: String, code: String?, initialMessage: String?) =
        createSession(CreateSessionRequest(auth_token = authToken, code = code.orEmpty()))

    override suspend fun loginWithGoogle(idToken: String, nonce: String?) =
        createSession(CreateSessionRequest(google_id_token = idToken, nonce = nonce.orEmpty()))

    /** A new account for the email, signed in with the Google credential the earlier sign-in gave, if any. */
    override suspend fun createAccount(existing: ExistingLoginMethods, credentialResponse: GetCredentialResponse?) =
        createSession(
            CreateSessionRequest(
                email = existing.email,
                create_account = true,
                google_id_token = (credentialResponse?.credential as? CustomCredential)
                    ?.let { GoogleIdTokenCredential.createFrom(it.data).idToken }.orEmpty(),
            ),
        )

    override suspend fun fetchMfaDevices(): Outcome<List<MfaDevice>> = call {
        client().ListMfaDevices().execute(Unit).devices.map {
            // A last-used value of zero or below gives null; a positive value is read as epoch
            // milliseconds.
            val lastUsed = it.last_used_millis.takeIf { millis -> millis > 0 }?.let(Instant::fromEpochMilliseconds)
            // A device is WebAuthn when its webauthn flag is set, and Totp otherwise.
            MfaDevice(it.id, it.name, if (it.webauthn) MfaDeviceType.WebAuthn else MfaDeviceType.Totp, lastUsed)
        }
    }

    override suspend fun requestMfaChallenge(option: MfaOption) = call { client().StartMfaChallenge().execute(MfaChallengeRequest(option.id)) }

    override suspend fun verifyMfa(option: MfaOption?, code: String?) = call {
        val response = client().VerifyMfa().execute(MfaChallengeRequest(option?.id.orEmpty(), code.orEmpty()))
        // The session is marked Active but is not yet handed to sessions; finishLogin does that.
        // If execute throws, call returns a Failure and verified keeps its earlier value.
        verified = Session(response.session_id, SessionStatus.Active)
    }

    /** Stores the session that passed its second factor (an active one was stored already), without leaving the caller's context. */
    override suspend fun finishLogin(): Outcome<*> {
        // Stores only a session kept by verifyMfa. Because verified is cleared afterwards, a
        // second finishLogin stores nothing, and the method returns Success whether or not
        // anything was stored.
        verified?.let { sessions.setSession(it) }
        verified = null
        return Success(Unit)
    }

    private suspend fun createSession(request: CreateSessionRequest): Outcome<LoginResult> = call {
        result(client().CreateSession().execute(request))
    }

    private fun result(response: CreateSessionResponse): LoginResult =
        if (response.session_id.isEmpty()) {
            // An empty session id means the backend found an existing account instead of creating
            // a session. Its method names go through MfaMethod.valueOf, which throws for a name
            // that is not an MfaMethod constant; call catches only GrpcException and IOException,
            // so that exception reaches the caller.
            ExistingAccountFound(response.existing_account_email, response.existing_account_methods.map(MfaMethod::valueOf))
        } else {
            // A session that still needs its second factor is marked MfaRequired; otherwise it is
            // Active.
            SessionCreated(Session(response.session_id, if (response.mfa_required) SessionStatus.MfaRequired else SessionStatus.Active))
        }

    /**
     * Runs block on dispatcher. A GrpcException becomes a Failure with its gRPC message, an
     * IOException becomes one with its message, and any other exception propagates.
     */
    private suspend fun <T> call(block: suspend () -> T): Outcome<T> = withContext(dispatcher) {
        try {
            Success(block())
        } catch (e: GrpcException) {
            Failure(e, e.grpcMessage)
        } catch (e: IOException) {
            Failure(e, e.message)
        }
    }
}
