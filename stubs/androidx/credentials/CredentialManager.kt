// Stands in for androidx.credentials.CredentialManager (not served): no credential provider is reachable here, so
// every request ends in NoCredentialException, as on a device without one.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
                throw NoCredentialException("No credentials available")
        }
    }
}
