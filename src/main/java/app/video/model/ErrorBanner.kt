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
)

object ImagineErrorBannerConfigSerializer : KSerializer<ErrorBanner> by ErrorBanner.serializer()
