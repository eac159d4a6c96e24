package grok.login

import android.content.Context
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's effect: each credential request the login logic sends is run through the credential manager
 * with the screen's context, and the answer (or the failure) is handed back to [component].
 */
@Suppress("UNUSED_PARAMETER")
fun loginEffect(context: Context, continuation: Any?, component: LoginComponent): suspend CoroutineScope.() -> Unit = {
    component.events.collect { event ->
        if (event is CredentialRequested) {
            try {
                val response = CredentialManager.create(context).getCredential(context, event.request)
                component.onCredentialResult(event.request, response, null)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                component.onCredentialResult(event.request, null, e)
            }
        }
    }
}
