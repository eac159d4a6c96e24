package app.session

import app.auth.SignedIn

/** What the chat asks of the account: one class with the credentials repository. */
typealias SearchFeatureManager = app.auth.CredentialsRepository

/** Whether a user is signed in now. */
fun SearchFeatureManager.isSignedIn(): Boolean = authState.value is SignedIn
