/*
 * Declares the contract between the login screen's UI and its logic: the UI observes state and
 * one-off events, and reports each user action through the on- and select- methods.
 */
package grok.login

import account.MfaMethod
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import auth.SignInMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The login screen's logic, as its UI sees it. */
interface LoginComponent {
    val state: StateFlow<LoginState>
    /**
     * A Flow rather than state, so loginEffect acts on each event once as it arrives.
     */
    val events: Flow<LoginEvent>

    fun onGoogleLoginTapped()
    fun onErrorDismissed()
    fun onSkip()
    fun onCreateNewAccountTapped()
    fun onLoginTapped(method: SignInMethod, email: String?)
    fun onEmailLoginTapped()
    fun onMfaMethodTapped(method: MfaMethod)
    fun onMfaOptionsShown()
    fun onMfaCodeChanged(code: String)
    /**
     * loginEffect passes either a response with a null error, or a null response with the
     * exception it caught.
     */
    fun onCredentialResult(request: GetCredentialRequest, response: GetCredentialResponse?, error: Exception?)
    fun selectMfaOption(option: MfaOption)
    fun dismissExistingLoginMethods()
    fun clearSelection()
}
