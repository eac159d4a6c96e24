package credentials

import androidx.credentials.exceptions.GetCredentialException

/** Where a credential request's failure goes (the credential manager's callback). */
fun interface CredentialResultSink {
    fun onError(error: GetCredentialException)
}
