package grok.login

import ai.x.grok.R
import android.content.Context
import android.widget.Toast
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's effect: each credential request the login logic sends is run through the credential manager
 * with the screen's context, and the answer (or the failure) is handed back to [component]; a failed sign-in and a
 * second factor that can't be asked for are told to the user.
 */
@Suppress("UNUSED_PARAMETER")
fun loginEffect(context: Context, continuation: Any?, component: LoginComponent): suspend CoroutineScope.() -> Unit = {
    component.events.collect { event ->
        when (event) {
            is CredentialRequested -> try {
                val response = CredentialManager.create(context).getCredential(context, event.request)
                component.onCredentialResult(event.request, response, null)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                component.onCredentialResult(event.request, null, e)
            }
            LoginFailed -> Toast.makeText(context, R.string.login_failed, Toast.LENGTH_SHORT).show()
            MfaDevicesLoadFailed -> Toast.makeText(context, R.string.login_failed, Toast.LENGTH_SHORT).show()
            NoMfaDevices -> Toast.makeText(context, R.string.login_mfa_unavailable, Toast.LENGTH_SHORT).show()
            // The screen asks for the email itself (the login's state shows the request).
            is EmailLoginRequested -> Unit
        }
    }
}
