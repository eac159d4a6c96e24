/*
 * Names how a video was generated, as carried on each SuccessVideoState's videoGenType.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a video was generated. */
@Serializable
@SerialName("ai.x.grok.image.api.model.VideoGenerationContract.GenerationType")
enum class GenerationType {
    /**
     * Reported by both ImageVideoRequest and UrlVideoRequest.
     */
    IMAGE_TO_VIDEO,
    TEXT_TO_VIDEO,
    VIDEO_EXTENSION,
}
