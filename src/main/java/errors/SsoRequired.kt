package errors

/** The backend's answer that [email] belongs to an organisation that signs in with SSO. */
class SsoRequiredException(val email: String) : Exception("SSO required for $email")

/** The email to sign in with SSO, when [error] says that SSO is required. */
fun ssoEmailOrNull(error: Throwable?): String? = (error as? SsoRequiredException)?.email
