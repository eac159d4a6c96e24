// Stands in for androidx.credentials (Android's Credential Manager API), which no registry here
// serves: the request and response types that sign-in passes to the system. Nothing here talks to a
// credential provider; a request only carries its options.
package androidx.credentials

import android.os.Bundle

/** One kind of credential a request asks for, with the data its provider needs. */
abstract class CredentialOption(val type: String, val requestData: Bundle)

abstract class Credential(val type: String, val data: Bundle)

/** A credential of a type that the provider's own library parses (for example a Google ID token). */
class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)
