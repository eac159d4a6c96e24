package xh

/** The sign-in options a sign-in start response lists (r8/FeedbackEvent.toSignInResult reads their order only).
 *  Guess: the two last are the options the app has no method for. */
enum class r_2 { UNSPECIFIED, EMAIL, GOOGLE, X, APPLE, SSO }
