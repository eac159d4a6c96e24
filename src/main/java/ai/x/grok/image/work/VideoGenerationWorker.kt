package ai.x.grok.image.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.video.generation.VideoGenRepository
import app.video.work.VideoGenerationInput
import kotlinx.serialization.json.Json
import result.Failure
import result.Success

/**
 * Runs one video generation: reads the request from "input_data" (JSON of a VideoGenerationInput),
 * asks the server for the video and ends with the video's post id and URL, or with the error.
 */
class VideoGenerationWorker(
    context: Context,
    params: WorkerParameters,
    private val networkService: VideoGenRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val input = Json.decodeFromString(VideoGenerationInput.serializer(), inputData.getString("input_data")!!)
        return when (val result = networkService.generateVideo(input.request)) {
            is Success -> {
                val post = result.value.post
                Result.success(workDataOf("uuid" to input.uuid, "video_id" to post?.id, "video_url" to post?.media_url, "prompt" to post?.prompt))
            }
            is Failure -> Result.failure(workDataOf("uuid" to input.uuid, "error" to (result.message ?: result.throwable.message)))
        }
    }
}
