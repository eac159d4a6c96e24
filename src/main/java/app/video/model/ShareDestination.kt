package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a media item is shared: the system share sheet or its copied link. */
@Serializable
@SerialName("ai.x.grok.image.api.model.MediaShareDestination")
sealed interface ShareDestination {
    @Serializable
    @SerialName("ai.x.grok.image.api.model.MediaShareDestination.SystemShare")
    data object SystemShare : ShareDestination

    @Serializable
    @SerialName("ai.x.grok.image.api.model.MediaShareDestination.CopyLink")
    data object CopyLink : ShareDestination
}
