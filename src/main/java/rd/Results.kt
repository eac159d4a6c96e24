package rd

// A result of the app's own (r8/FeedbackEvent.toSignInResult): b_2 a value, a_2 an error with its message and cause.

sealed class c_2

class b_2(@JvmField val value: Any?) : c_2()

class a_2(@JvmField val message: String, @JvmField val cause: Throwable?) : c_2()
