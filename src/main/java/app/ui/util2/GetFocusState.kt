package app.ui.util2

import app.auth.AuthState
import app.auth.CredentialsRepository

/** Whether someone is signed in now. */
fun getFocusState(credentials: CredentialsRepository): AuthState = credentials.authState.value
