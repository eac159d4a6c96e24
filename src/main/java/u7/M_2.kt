package u7

// A sign-in start response (r8/FeedbackEvent.toSignInResult), written from its reads: [Z] the OAuth part (its data
// token and the options it supports) or [Y] the session part (its cookie and the session's info: id, user, status).

/** The sign-in start response: either part may be absent. */
class M_2(@JvmField val Z: OAuthPart?, @JvmField val Y: SessionPart?)

/** [Y] the OAuth data token, [Z] the supported options. */
class OAuthPart(@JvmField val Y: String?, @JvmField val Z: List<xh.r_2>)

/** [Z] the session cookie, [Y] the session's info. */
class SessionPart(@JvmField val Z: String, @JvmField val Y: SessionInfo?)

/** [Y] the session id, [Z] the user it belongs to, [y0] its status. */
class SessionInfo(@JvmField val Y: String, @JvmField val Z: String?, @JvmField val y0: SessionStatus)

enum class SessionStatus { INVALID, PENDING, CONFIRMED }
