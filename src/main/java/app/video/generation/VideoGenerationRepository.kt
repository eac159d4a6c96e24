/*
 * Tracks video generations per image URL in one map flow and drives each generation through a
 * WorkManager job plus status polling owned by VideoFlowFactory. generateVideo and
 * generateFromImage call the client first and, on success, pass a request to enqueueGeneration.
 * enqueueGeneration marks the video in progress, drops older pending generations of the same
 * image, restarts polling and enqueues unique replacing work. The methods here change state only
 * through updateState, which copies the map and transforms one image's entry. deleteVideo, retry,
 * retryFailed and cancelAll remove entries only after their server or work calls.
 */
package app.video.generation

import app.video.model.GlobalInProgressVideoGenerationState
import app.video.model.TextPrompt
import app.video.model.PostId
import feed.ImageFeedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ai.x.grok.image.work.VideoGenerationWorker
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import app.feedback.track
import app.datagateway.WorkManagerWrapper
import app.di.CurrentUser
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.flow.collectIn
import flows.mapState
import app.grok.VideoFeedProvider
import app.grok.media.MediaPostId
import app.grok.media.MediaPostRepository
import app.video.model.ImageSource
import app.image.ImagineImage
import app.image.UrlImageSource
import app.image.VideoGenerationResponse
import app.imagine.isPersisted
import app.logging.LoggerRegistry
import app.logging.LogLevel
import app.logging.LogEntry
import app.util.discardValue
import app.video.input.GeneratedImageInput
import app.video.input.ImageUrlInput
import app.video.model.FailedVideoState
import app.video.model.ImageVideoRequest
import app.video.model.InProgressVideoState
import app.video.model.PostVideoRequest
import app.video.model.SuccessVideoState
import app.video.model.UrlVideoRequest
import app.video.model.VideoGenRequest
import app.video.model.VideoGenerations
import app.video.work.VideoGenerationInput
import java.util.UUID
import media.MediaRepository as VideoGenerationClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.serialization.json.Json
import result.Failure
import result.Outcome
import result.Success

class VideoGenerationRepository(
    val coroutineScope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val videoGenerationClient: VideoGenerationClient,
    publicFeed: VideoFeedProvider,
    videoGenerationNetworkService: VideoGenRepository,
    val workManagerWrapper: WorkManagerWrapper,
    val grokUserId: CurrentUser,
    val imagineMediaNetworkService: MediaPostRepository,
    val grokAnalytics: SatisfactionReporter,
) {
    /**
     * Image URL to that image's generations. A missing key reads as VideoGenerations.EMPTY in
     * generationsFor and updateState, and the methods here never remove a key; they only empty its
     * entry.
     */
    val videoStates = MutableStateFlow<Map<String, VideoGenerations>>(emptyMap())

    /**
     * Same map minus images whose all() list is empty; started eagerly, so its value stays current
     * with no subscribers.
     */
    val activeVideoStates: StateFlow<Map<String, VideoGenerations>> =
        videoStates.mapState(coroutineScope, SharingStarted.Eagerly) { states ->
            states.filterValues { it.all().isNotEmpty() }
        }

    /**
     * Passed to VideoFlowFactory as its emit callback. With no replay or buffer, anything emitted
     * while nothing is subscribed is dropped.
     */
    val _videoStateFlow = MutableSharedFlow<VideoStateChange>()

    /** One-off events of the generations (an upscale that failed). */
    val videoEventFlow = MutableSharedFlow<app.video.model.VideoEvent>()

    /**
     * Must be declared after _videoStateFlow and before init, since Kotlin runs initializers in
     * declaration order and init collects this factory's events.
     */
    val videoFlowFactory = VideoFlowFactory(
        videoGenerationNetworkService,
        workManagerWrapper,
        coroutineScope,
        ioDispatcher,
        _videoStateFlow::emit
    )

    /**
     * Properties declared below this block (generations, upsells, sessionStore) are initialized
     * only after it runs.
     */
    init {
        // Client and feed updates are collected on ioDispatcher; factory events are collected on
        // the scope's own dispatcher.
        videoGenerationClient.updates.collectIn(coroutineScope + ioDispatcher, RepositoryFlowCollector(this, 1))
        publicFeed.changes.collectIn(coroutineScope + ioDispatcher, RepositoryFlowCollector(this, 2))
        videoFlowFactory.events.collectIn(coroutineScope, RepositoryFlowCollector(this, 0))
    }

    /**
     * Deletes on the server first and removes the video locally only on success, so a failed
     * delete leaves it visible.
     */
    suspend fun deleteVideo(imageUrl: String, videoUuid: String): Outcome<Unit> {
        // all() may hold nulls; FailedVideoState and null carry no uuid, so they never match.
        val videoState = generationsFor(imageUrl).all().firstOrNull {
            val uuid = when (it) {
                is InProgressVideoState -> it.uuid
                is SuccessVideoState -> it.uuid
                is FailedVideoState, null -> null
            }
            uuid == videoUuid
        }
        // Not found returns Failure without any server call or analytics event.
        if (videoState == null) {
            val sinks = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
            val message = "Video not found for deletion: uuid=$videoUuid, imageUrl=$imageUrl"
            sinks.forEach { it.log(TAG, null, message) }
            return Failure(IllegalArgumentException("Video not found"), "Video not found")
        }
        // Only a SuccessVideoState has the videoId of a server post to delete.
        if (videoState !is SuccessVideoState) {
            return Failure(
                IllegalArgumentException("Cannot delete non-success video"),
                "Cannot delete non-success video"
            )
        }
        // The started event is tracked only after both checks pass.
        grokAnalytics.track(AnalyticsEvent.IMAGINE_VIDEO_DELETE_STARTED, "video_uuid" to videoUuid)
        val videoId = videoState.videoId
        val result = imagineMediaNetworkService.deleteMediaPost(MediaPostId(videoId))
        if (result is Success) {
            updateState({ it.withoutVideo(videoUuid) }, imageUrl)
            val sinks = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Successfully deleted video: uuid=$videoUuid, imageUrl=$imageUrl"
            sinks.forEach { it.log(TAG, message, null) }
            grokAnalytics.track(AnalyticsEvent.IMAGINE_VIDEO_DELETED, "video_uuid" to videoUuid)
        }
        // The success branch above and this error branch are separate checks; a result with no
        // exception falls through to discardValue.
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = "Failed to delete media post: " + videoState.videoId
            val logged = LogEntry(LoggerRegistry.formatMessage(TAG, message), error)
            val sinks = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            sinks.forEach { it.log(TAG, logged, message) }
            grokAnalytics.track(AnalyticsEvent.IMAGINE_VIDEO_DELETE_FAILED, "video_uuid" to videoUuid)
            return Failure(error, "Failed to delete video from server")
        }
        return result.discardValue()
    }

    /**
     * Never null; it reads the current snapshot, so later updates are not reflected in the
     * returned value.
     */
    fun generationsFor(imageUrl: String): VideoGenerations {
        return videoStates.value[imageUrl] ?: VideoGenerations.EMPTY
    }

    /**
     * Order matters: the state is marked in progress before any work exists, so observers see it
     * at once. Stale tracking is dropped before polling restarts.
     */
    fun enqueueGeneration(request: VideoGenRequest, uuid: String?) {
        val imageUrl = request.imageUrl
        // This is the same unique name enqueued below with REPLACE.
        workManagerWrapper.cancelUniqueWork("video_generation_" + request.imageUrl)
        // A caller-given uuid keeps an existing entry's identity; null starts a new one.
        val videoUuid = uuid ?: UUID.randomUUID().toString()
        // Only URL image sources give a source URL; any other ImageVideoRequest source gives null.
        val sourceUrl = when (request) {
            is ImageVideoRequest -> (request.source as? UrlImageSource)?.url
            is UrlVideoRequest -> request.imageUrl
            is PostVideoRequest -> request.imageUrl
        }
        updateState({ it.withInProgress(videoUuid, imageUrl, sourceUrl, request) }, imageUrl)

        // Stop tracking older generations of the same image and restart status polling for this one.
        val generationType = request.type
        val tracker = videoFlowFactory
        val trackingKey = "video_gen_$imageUrl"
        val pending = tracker.pendingGenerations
        // Keys are (url, uuid) pairs. For example, with (a.jpg,u1)→g1, (a.jpg,u2)→g2 and
        // (b.jpg,u3)→g3, a call for a.jpg with u2 selects only (a.jpg,u1), so staleIds is [g1].
        val staleKeys = pending.keys.filter { (url, id) -> url == imageUrl && id != videoUuid }
        val staleIds = staleKeys.mapNotNull { pending[it] }
        if (staleIds.isNotEmpty()) {
            // Server cancellation runs asynchronously, while the keys are removed right away, even
            // if that cancellation later fails.
            tracker.scope.launch {
                tracker.cancelGenerations(staleIds)
            }
        }
        for (key in staleKeys) {
            pending.remove(key)
        }
        // The previous poll for this image is cancelled before the new one is stored, keeping one
        // poll per trackingKey.
        tracker.pollJobs[trackingKey]?.cancel()
        tracker.pollJobs[trackingKey] = tracker.scope.launch(tracker.dispatcher) {
            tracker.pollStatus(trackingKey, videoUuid, imageUrl, sourceUrl, generationType)
        }

        val input = VideoGenerationInput(request, videoUuid)
        val workRequestBuilder = OneTimeWorkRequest.Builder(VideoGenerationWorker::class.java)
        val inputJson = Json.encodeToString(VideoGenerationInput.serializer(), input)
        // The worker receives the request as JSON under "input_data" along with the current user's
        // id.
        workRequestBuilder.setInputData(workDataOf("input_data" to inputJson, "user_id" to grokUserId.id))
        // The first tag equals trackingKey's string; the uuid tag identifies this single
        // generation.
        workRequestBuilder.addTag("video_gen_" + request.imageUrl)
        workRequestBuilder.addTag("uuid:$videoUuid")
        // On API 31 and above the work is asked to run expedited, falling back to regular work
        // when quota runs out; below 31 it is regular work.
        if (Build.VERSION.SDK_INT >= 31) {
            workRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        val workRequest = workRequestBuilder.build()
        // REPLACE cancels any unfinished work under this name before this request runs.
        workManagerWrapper.enqueueUniqueWork(
            "video_generation_" + request.imageUrl,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        val sinks = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val message = "Video generation work enqueued for $imageUrl"
        sinks.forEach { it.log(TAG, message, null) }
    }

    /**
     * Returns the client's result unchanged. Only on success is a generation enqueued, with a
     * fresh uuid; on failure no state changes.
     */
    suspend fun generateVideo(
        image: ImagineImage,
        source: ImageSource?
    ): Outcome<Pair<VideoGenerationResponse, String>> {
        val result = videoGenerationClient.generate(GeneratedImageInput(image.asset.url), image.sourceUrl, image.prompt)
        if (result is Success) {
            val postId = result.value.first.postId
            val imageUrl = image.asset.url
            // A null source falls back to ImageSource.DEFAULT.
            val resolvedSource = source ?: ImageSource.DEFAULT
            // The response's post id is attached only when the image is persisted; otherwise the
            // request carries null.
            val ownPostId = if (!isPersisted(image)) null else postId
            enqueueGeneration(ImageVideoRequest(imageUrl, resolvedSource, ownPostId), null)
        }
        return result
    }

    /**
     * The image URL serves as both input and source, with no prompt; the response's second value
     * rides along in the UrlVideoRequest.
     */
    suspend fun generateFromImage(imageUrl: String): Outcome<Pair<VideoGenerationResponse, String>> {
        val result = videoGenerationClient.generate(ImageUrlInput(imageUrl), imageUrl, null)
        if (result is Success) {
            val response = result.value
            val postId = response.first.postId
            val extra = response.second
            enqueueGeneration(UrlVideoRequest(imageUrl, postId, extra), null)
        }
        return result
    }

    /**
     * update may rerun the lambda under contention, so transform can run more than once and should
     * have no side effects.
     */
    fun updateState(transform: (VideoGenerations) -> VideoGenerations, imageUrl: String) {
        videoStates.update { states ->
            val updated = states.toMutableMap()
            val current = updated[imageUrl] ?: VideoGenerations.EMPTY
            updated[imageUrl] = transform(current)
            updated
        }
    }

    /** The generations in progress over all images, as the screen's progress shows them. */
    val generations: Flow<GlobalInProgressVideoGenerationState> = activeVideoStates.map { states ->
        GlobalInProgressVideoGenerationState(states.values.flatMap { it.all().filterIsInstance<InProgressVideoState>() })
    }

    /** The upsell a video request ran into (its source), once the server refuses for the plan's limit. */
    val upsells = MutableStateFlow<String?>(null)

    /** A video of the image made from the prompt (the image's own post carries it). */
    fun generateVideo(prompt: String, imageUrl: String, postId: PostId) {
        // Goes straight to enqueueGeneration without calling the client first.
        enqueueGeneration(TextPrompt(prompt, postId, imageUrl), null)
    }

    /** A failed or stuck generation is dropped and the image's video asked for again. */
    suspend fun retry(event: ImageFeedEvent.GenerateVideoEvent.RetryGeneration) {
        // The new generation is enqueued before the old uuid is removed; if the request fails, the
        // old entry stays.
        if (generateFromImage(event.imageUrl) is Success) {
            updateState({ it.withoutVideo(event.videoUuid) }, event.imageUrl)
        }
    }

    /** Every generation in progress is stopped, here and on the server. */
    suspend fun cancelAll() {
        // Images with at least one in-progress video; their work and poll jobs are cancelled by
        // URL.
        val running = videoStates.value.filterValues { it.all().any { s -> s is InProgressVideoState } }.keys
        running.forEach { workManagerWrapper.cancelUniqueWork("video_generation_$it") }
        running.forEach { videoFlowFactory.pollJobs.remove("video_gen_$it")?.cancel() }
        // The snapshot covers every pending generation, not only those of running images. Only the
        // snapshot's keys are removed after the server call, so entries added meanwhile survive.
        val pending = videoFlowFactory.pendingGenerations.toMap()
        videoFlowFactory.cancelGenerations(pending.values.toList())
        videoFlowFactory.pendingGenerations.keys.removeAll(pending.keys)
        // Removes each in-progress uuid in turn. For example, in-progress u1 and u2 with success
        // u3 leaves only u3.
        running.forEach { url -> updateState({ g -> g.all().filterIsInstance<InProgressVideoState>().fold(g) { acc, s -> acc.withoutVideo(s.uuid) } }, url) }
    }

    /** Each image whose generation failed asks for its video again. */
    suspend fun retryFailed() {
        // Images are retried one after another. The failed entries of an image are cleared from
        // both lists only if its new request succeeds, and the new in-progress entry is kept
        // because only FailedVideoState is filtered.
        videoStates.value.filterValues { it.all().any { s -> s is FailedVideoState } }.keys.forEach { url ->
            if (generateFromImage(url) is Success) {
                updateState({ g -> VideoGenerations(g.localVideoGenerations.filterNot { it is FailedVideoState }, g.remoteVideoGenerations.filterNot { it is FailedVideoState }) }, url)
            }
        }
    }

    /** The like states of the images, moved with an image's URL (VideoEventCollector). */
    val sessionStore = VideoLikeStore()

    companion object {
        private const val TAG = "VideoGenerationRepository"
    }
}
