package navigation

/** How the login screen was opened: a token or an email from a link, and where from. */
data class LoginArgs(
    val authToken: String? = null,
    val code: String? = null,
    val email: String? = null,
    val referrer: String? = null,
)
