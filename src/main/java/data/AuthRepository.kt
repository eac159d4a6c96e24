/*
 * Declares the sign-in operations the login screen calls, each a suspend function that reports its
 * result as an Outcome, plus a flow for sign-ins that finish elsewhere. The second factor is
 * handled as separate calls: list the devices, request a challenge, verify a code, then finish the
 * login.
 */
package data

import app.auth.MfaDevice
import auth.LoginResult
import auth.SignInMethod
import androidx.credentials.GetCredentialResponse
import grok.login.ExistingLoginMethods
import grok.login.MfaOption
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import result.Outcome

/** The auth backend as the login screen uses it. */
interface AuthRepository {
    /** Results of sign-ins finished outside the screen (a browser sign-in coming back). */
    val loginResults: Flow<LoginResult>

    val dispatcher: CoroutineContext

    suspend fun login(method: SignInMethod, email: String?): Outcome<LoginResult>

    suspend fun loginWithToken(authToken: String, code: String?, initialMessage: String?): Outcome<LoginResult>

    suspend fun loginWithGoogle(idToken: String, nonce: String?): Outcome<LoginResult>

    suspend fun createAccount(existing: ExistingLoginMethods, credentialResponse: GetCredentialResponse?): Outcome<LoginResult>

    suspend fun fetchMfaDevices(): Outcome<List<MfaDevice>>

    suspend fun requestMfaChallenge(option: MfaOption): Outcome<*>

    /**
     * Both arguments may be null; DefaultAuthRepository sends an empty id or code in their place.
     */
    suspend fun verifyMfa(option: MfaOption?, code: String?): Outcome<*>

    suspend fun finishLogin(): Outcome<*>
}
