package h0

// What a sign-in start gives (r8/FeedbackEvent.toSignInResult): a_2 a session to confirm, b_2 an OAuth token with the
// sign-in methods it supports; f_2 the session's details and C_2 its status.

/** The session's status. */
enum class C_2 { InvalidStatus, Pending, Confirmed }

/** A session: its user, id, cookie and status. */
class f_2(@JvmField val userId: String?, @JvmField val sessionId: String, @JvmField val cookie: String, @JvmField val status: C_2)

/** A sign-in start: a session or an OAuth token. */
sealed class SignInStart

/** A started session. */
class a_2(@JvmField val session: f_2) : SignInStart()

/** An OAuth data token with the methods it supports. */
class b_2(@JvmField val token: String, @JvmField val methods: List<o1.v_2>) : SignInStart()
