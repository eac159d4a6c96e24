package app.video.state

import app.video.model.SuccessVideoState
import app.video.model.VideoGenerations

/**
 * The finished video [videoId] marked as upscaling or not; an [hdVideoUrl] given becomes its HD
 * version (null keeps the one it has). Other generations stay as they are.
 */
class UpscaleStateUpdate(
    private val videoId: String,
    private val hdVideoUrl: String?,
    private val isUpscaling: Boolean,
) : (VideoGenerations) -> VideoGenerations {
    override fun invoke(generations: VideoGenerations): VideoGenerations {
        val update = { list: List<app.video.model.VideoGenerationState> ->
            list.map {
                if (it is SuccessVideoState && it.videoId == videoId) {
                    it.copy(hdVideoUrl = hdVideoUrl ?: it.hdVideoUrl, isUpscaling = isUpscaling)
                } else {
                    it
                }
            }
        }
        return generations.copy(
            localVideoGenerations = update(generations.localVideoGenerations),
            remoteVideoGenerations = update(generations.remoteVideoGenerations),
        )
    }
}
