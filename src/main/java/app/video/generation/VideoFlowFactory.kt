package app.video.generation

import androidx.work.WorkInfo
import app.datagateway.WorkManagerWrapper
import app.video.model.FailedVideoState
import app.video.model.GenerationType
import app.video.model.SuccessVideoState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformWhile

/**
 * Follows the video generation work: each generation's work (tagged "uuid:<uuid>") is turned into
 * state changes for its image, emitted on [events] and handed to [emit].
 */
class VideoFlowFactory(
    private val networkService: VideoGenRepository,
    private val workManagerWrapper: WorkManagerWrapper,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    private val emit: suspend (VideoStateChange) -> Unit,
) {
    private val _events = MutableSharedFlow<VideoStateChange>(extraBufferCapacity = 64)
    val events: SharedFlow<VideoStateChange> = _events

    /** Server ids of generations still running, by (image URL, uuid). */
    val pendingGenerations: MutableMap<Pair<String, String>, String> = ConcurrentHashMap()

    /** The status poll of each image, by "video_gen_<image URL>". */
    val pollJobs: MutableMap<String, Job> = ConcurrentHashMap()

    /** Stops the given generations on the server. */
    suspend fun cancelGenerations(ids: List<String>) {
        for (id in ids) StopVideoGenConversation(networkService, id).invoke()
    }

    /** Reports the generation's end state when its work has finished; a cancelled work (replaced by a newer one) reports nothing. */
    suspend fun pollStatus(trackingKey: String, uuid: String, imageUrl: String, sourceUrl: String?, type: GenerationType) {
        workManagerWrapper.workInfosByTag("uuid:$uuid")
            .mapNotNull { it.firstOrNull() }
            .transformWhile { info ->
                if (info.state != WorkInfo.State.CANCELLED) emit(info)
                !info.state.isFinished
            }
            .collect { info ->
                val key = imageUrl to uuid
                // The in-progress state was set when the work was enqueued; only the server's id is new.
                if (!info.state.isFinished) {
                    info.progress.getString("video_id")?.let { pendingGenerations[key] = it }
                    return@collect
                }
                pendingGenerations.remove(key)
                pollJobs.remove(trackingKey)
                val state = when (info.state) {
                    WorkInfo.State.SUCCEEDED -> SuccessVideoState(
                        videoId = info.outputData.getString("video_id").orEmpty(),
                        videoUrl = info.outputData.getString("video_url").orEmpty(),
                        hdVideoUrl = null,
                        audioUrls = emptyList(),
                        imageUrl = sourceUrl ?: imageUrl,
                        modelName = null,
                        mode = null,
                        customPrompt = info.outputData.getString("prompt"),
                        uuid = uuid,
                        videoGenType = type,
                    )
                    else -> FailedVideoState(Exception(info.outputData.getString("error") ?: "Video generation failed"))
                }
                val change = VideoStateDelta(imageUrl, uuid, state)
                _events.emit(change)
                emit(change)
            }
    }
}
