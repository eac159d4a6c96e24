package app.video.work

import app.video.model.VideoGenRequest
import kotlinx.serialization.Serializable

/** What the video generation worker is handed (as JSON): the request and the generation's uuid. */
@Serializable
data class VideoGenerationInput(val request: VideoGenRequest, val uuid: String)
