package app.ui.util2

import app.auth.CredentialsRepository
import app.auth.SignedIn

/** Whether someone is signed in now (FeatureFlagSyncJob: a signed-in user gets the attachment menu without asking remote config). */
fun isFocusConfirmed(credentials: CredentialsRepository): Boolean = getFocusState(credentials) is SignedIn
