package grok.login

import account.MfaMethod
import androidx.credentials.GetCredentialResponse
import navigation.LoginArgs

/**
 * The login screen: the form, the spinner, the existing-account methods ([mfaState]) and the
 * second-factor devices ([mfaOptions]).
 */
data class LoginState(
    val error: LoginFormState,
    val loading: Boolean,
    val completed: Boolean,
    val mfaState: ExistingLoginMethods?,
    val mfaOptions: MfaOptionsState?,
)

data class LoginFormState(
    val provider: String? = null,
    val email: String? = null,
    val emailLoading: Boolean = false,
    val credentialLoading: Boolean = false,
    val errorMessage: String? = null,
    val args: LoginArgs? = null,
    val credentialResponse: GetCredentialResponse? = null,
)

/** An existing account for [email] and the methods it signs in with. */
data class ExistingLoginMethods(val email: String, val methods: List<MfaMethod>)

data class MfaOptionsState(val options: List<MfaOption>, val selected: MfaOption?, val code: String?)

/** One second-factor device; [icon] holds its last-used text and [type] is true for a security key. */
data class MfaOption(
    val id: String,
    val title: String,
    val icon: String?,
    val type: Boolean,
    val isLoading: Boolean,
    val code: String,
)
