package app.video.generation

import app.video.model.GeneratedVideo
import app.video.model.SuccessVideoState
import app.video.model.VideoGenerations
import kotlinx.coroutines.flow.MutableStateFlow

// Names VideoEventCollector reads of the repository's state, written from its calls.

/** A change on the repository's delta flow: a generation's state (VideoStateDelta) or an image moved to a new URL (ImageUrlDelta). */
interface VideoDelta

/** The generations of an image with [delta]'s generation changed. */
fun VideoGenerations.dispatch(delta: VideoStateDelta): VideoGenerations = withState(delta.uuid, delta.state)

/** The finished videos of an image (its remote generations that succeeded). */
val VideoGenerations.videos: List<GeneratedVideo>
    get() = remoteVideoGenerations.filterIsInstance<SuccessVideoState>()

/** The generations with [videos] as the image's finished videos. */
fun VideoGenerations.copy(videos: List<GeneratedVideo>): VideoGenerations =
    copy(remoteVideoGenerations = remoteVideoGenerations.filterNot { it is SuccessVideoState } + videos)

/** A video's id. */
val GeneratedVideo.id: String get() = videoId

/** The like states of the repository's images, by image URL. */
class VideoLikeStore {
    val likeStateFlow = MutableStateFlow<Map<String, Boolean>>(emptyMap())
}

/** The entry of [from] under [to]; unchanged when [from] has none. */
fun <V> Map<String, V>.move(from: String, to: String): Map<String, V> {
    val value = this[from] ?: return this
    return (this - from) + (to to value)
}
