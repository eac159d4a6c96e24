package app.video.model

/** A one-off event of the video generations, for the screen to tell the user. */
data class VideoEvent(val type: VideoEventType)

enum class VideoEventType { UPSCALE_FAILURE }
