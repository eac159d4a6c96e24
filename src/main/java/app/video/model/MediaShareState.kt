/*
 * Serializable share state: the share sheet, hidden by default, and the offered destinations,
 * system share then copy link by default.
 */
package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MediaShareState(
    val shareSheet: MediaShareSheetState = MediaShareSheetStateHidden,
    val shareDestinations: List<ShareDestination> = listOf(ShareDestination.SystemShare, ShareDestination.CopyLink),
    val loadingDestination: ShareDestination? = null
)

/**
 * Delegates every call to the generated serializer, so the serializer can be referenced as a named
 * object.
 */
object MediaShareStateSerializer : KSerializer<MediaShareState> by MediaShareState.serializer()
