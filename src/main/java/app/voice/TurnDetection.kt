/*
 * Turn detection setting whose type defaults to "server_vad"; @Required keeps it encoded even when
 * left at the default.
 */
package app.voice

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.TurnDetection")
internal data class TurnDetection(@Required val type: String = "server_vad")
