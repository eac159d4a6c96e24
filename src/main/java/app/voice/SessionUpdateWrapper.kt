/*
 * Wraps a SessionUpdate with a type tag; the secondary constructor sets the tag to
 * "session.update".
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.SessionUpdateWrapper")
internal data class SessionUpdateWrapper(val type: String, val session: SessionUpdate) {
    constructor(session: SessionUpdate) : this("session.update", session)
}
