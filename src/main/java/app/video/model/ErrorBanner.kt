package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The banner the image feed shows when the service reports trouble (from the remote config). */
@Serializable
@SerialName("ai.x.grok.image.api.model.ImagineErrorBannerConfig")
data class ErrorBanner(
    val content: String? = null,
    val enabled: Boolean = false,
) {
    /** The gallery's banner heading: the remote config gives none. */
    val title: String? get() = null

    /** The banner's text, while the banner is enabled. */
    val message: String? get() = content?.takeIf { enabled }
}

object ImagineErrorBannerConfigSerializer : KSerializer<ErrorBanner> by ErrorBanner.serializer()
