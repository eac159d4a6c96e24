package auth

/** A sign-in session as the login flow sees it. */
data class Session(val id: String, val status: SessionStatus)

enum class SessionStatus { Active, MfaRequired }
