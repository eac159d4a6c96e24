/*
 * Terminal state with an error that its custom serializer never stores.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable(with = FailedVideoStateSerializer::class)
public data class FailedVideoState(val error: Throwable = Exception("Video generation failed")) : TerminalState
