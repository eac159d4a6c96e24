package auth

import kotlinx.serialization.Serializable

/** The sign-in methods that run through the browser: X OAuth and single sign-on. */
@Serializable
enum class SignInMethod { X, SSO }
