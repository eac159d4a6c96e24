package auth

import account.MfaMethod

/** What a sign-in attempt gives: a session, or an existing account to sign in to instead. */
sealed interface LoginResult

data class SessionCreated(val session: Session) : LoginResult

/** The email already has an account, reachable by [methods]. */
data class ExistingAccountFound(val email: String, val methods: List<MfaMethod>) : LoginResult
