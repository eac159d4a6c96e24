package app.auth

/** A second-factor device: a security key (WebAuthn) or an authenticator app's codes. */
enum class MfaDeviceType { WebAuthn, Totp }
