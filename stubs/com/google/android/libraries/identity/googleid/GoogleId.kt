// Stands in for com.google.android.libraries.identity.googleid (Sign in with Google for the
// Credential Manager), which no registry here serves: the option that asks for a Google ID token and
// the parsing of the credential that answers it. No sign-in happens here.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

class GetGoogleIdOption private constructor(requestData: Bundle) :
    CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData) {

    class Builder {
        private var serverClientId: String? = null
        private var filterByAuthorizedAccounts = true

        fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean): Builder =
            apply { this.filterByAuthorizedAccounts = filterByAuthorizedAccounts }

        fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun build(): GetGoogleIdOption {
            val id = requireNotNull(serverClientId) { "serverClientId must be set" }
            return GetGoogleIdOption(
                Bundle().apply {
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", id)
                    putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts)
                },
            )
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable? = null) : Exception(cause)

class GoogleIdTokenCredential private constructor(val id: String, val idToken: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        /** Reads the credential from its data; a bundle without an id and a token is rejected. */
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            if (id == null || idToken == null) throw GoogleIdTokenParsingException(IllegalArgumentException("not a Google ID token credential"))
            return GoogleIdTokenCredential(id, idToken)
        }
    }
}
