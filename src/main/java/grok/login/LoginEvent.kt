package grok.login

import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest

/** One-off requests from the login logic to its UI. */
sealed interface LoginEvent

data object LoginFailed : LoginEvent

data object MfaDevicesLoadFailed : LoginEvent

data object NoMfaDevices : LoginEvent

data class EmailLoginRequested(val email: String?) : LoginEvent

/** The UI runs [request] through the credential manager and hands the answer to onCredentialResult. */
data class CredentialRequested(val request: GetCredentialRequest, val option: CredentialOption) : LoginEvent
