package account

/** A way an existing account can sign in, offered when a new sign-in finds that account. */
enum class MfaMethod { Email, X, Google }
