/*
 * A serializable error holding only a message, printed as Error(message=...).
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable
data class EditError(
    val message: String
) : ErrorInfo {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
