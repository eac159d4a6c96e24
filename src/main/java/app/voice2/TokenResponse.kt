/*
 * Holds a voice room token and the server's request id, which may be null.
 */
package app.voice2

data class TokenResponse(
    val token: String,
    val requestId: String?,
)
