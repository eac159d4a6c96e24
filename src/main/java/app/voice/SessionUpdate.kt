/*
 * Holds the session settings to change; each defaults to null, so any subset can be built.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionUpdate(
    val voice: String? = null,
    val enable_search: Boolean? = null,
    val turn_detection: TurnDetection? = null,
    val instructions: String? = null,
    val enable_vision: Boolean? = null,
)
