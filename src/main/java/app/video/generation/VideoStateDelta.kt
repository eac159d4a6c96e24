/*
 * One state for one video, by uuid, of one image, usable as VideoStateChange and VideoDelta.
 */
package app.video.generation

import app.video.model.VideoGenerationState as VideoState

data class VideoStateDelta(
    val imageUrl: String,
    val uuid: String,
    val state: VideoState,
) : VideoStateChange, VideoDelta {
    override fun toString(): String = "Delta(imageUrl=$imageUrl, uuid=$uuid, state=$state)"
}
