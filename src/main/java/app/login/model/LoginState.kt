package app.login.model

import androidx.compose.runtime.mutableStateOf
import auth.SignInMethod
import grok.login.LoginComponent

/**
 * The login screen as LoginContent draws it: the login logic, and the email that the screen itself
 * asks for once the logic requests an email sign-in.
 */
class LoginState(val component: LoginComponent) {
    val email = mutableStateOf("")

    /** Signs in with the typed email: an email sign-in runs as single sign-on for that email. */
    fun submitEmail() = component.onLoginTapped(SignInMethod.SSO, email.value)
}
