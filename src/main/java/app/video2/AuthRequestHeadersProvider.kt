package app.video2

/** Headers that make a request the signed-in user's (none while nobody is signed in). */
fun interface AuthRequestHeadersProvider {
    fun headers(): Map<String, String>
}
