package auth

/** The sign-in methods that run through the browser: X OAuth and single sign-on. */
enum class SignInMethod { X, SSO }
