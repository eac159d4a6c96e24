package app.imagefeed

import app.feedback.SatisfactionReporter
import app.imagine.message.AutoSubmitMode
import app.imagine.message.ImageWithPrompt
import app.imagine.message.PromptPayload
import app.imagine.message.RequestBody
import app.imagine.message.ResultFlow
import app.imagine.message.SocketMessage
import app.imagine.message.toSocketMessage
import app.imagine.model.ImagineRequest
import app.imagine.socket.ImagineSocketManager
import app.progress.ProgressSnapshot
import app.requests.buildSocketRequest
import app.video.model.FeedGroup
import app.video.model.FeedGroupId
import app.video.model.FeedPost
import app.video.model.FeedPostImage
import app.video.model.FeedState
import app.video.model.GenerationErrorEvent
import app.video.model.JobId
import app.video.model.PostId
import app.video.model.Prompt
import app.video.model.RequestId
import app.video.model.VideoGenerations
import feedui.FeedJob
import generation.ImageGenerationRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The image feed's repository, written from the calls of this package's lambdas and [FeedEventCollector] (their log
 * tag is "ImageGenerationRepository"): a prompt opens a feed group of its own and goes out over the image socket; the
 * socket's images, rejections and progress land in the groups; without a prompt the public feed is the one group.
 */
class ImageGenerationRepositoryImpl(
    val socketManager: ImagineSocketManager,
    val videoFeedProvider: PublicFeedProvider,
    val analytics: SatisfactionReporter,
    val scope: CoroutineScope,
) {
    /** A query typed before the feed opened (null or blank: none); the feed's start submits it. */
    var visibilityState: Prompt? = null
    val feedState = MutableStateFlow(FeedState.IDLE)
    val feedGroupMap = MutableStateFlow<List<FeedGroup>>(emptyList())
    val feedSession = FeedSession()
    val tracker = JobTimeouts(this)
    val errorEvents = MutableSharedFlow<GenerationErrorEvent>(extraBufferCapacity = 16)

    /** Each job's latest progress. */
    val progress = MutableStateFlow<Map<JobId, ProgressSnapshot>>(emptyMap())

    fun currentGroup(): FeedGroup? = feedGroupMap.value.firstOrNull { it.id == feedSession.currentFeedGroupId }

    fun updateGroup(group: FeedGroup) {
        feedGroupMap.update { groups -> groups.map { if (it.id == group.id) group else it } }
        feedSession.updates.tryEmit(group.id.value)
    }

    /** The public feed stays out while a prompt's group is shown. */
    fun shouldSkipPublicFeed(): Boolean = feedSession.requests.isNotEmpty()

    suspend fun refreshFeed() = videoFeedProvider.source.load()

    /**
     * Opens a feed group for [text] (made current and active), remembers the request under [requestId] and sends it
     * over the socket; [isNew] marks a prompt that opens a group of its own.
     */
    suspend fun trackRequest(text: String, mode: AutoSubmitMode, isNew: Boolean, requestId: String) {
        val group = FeedGroup(FeedGroupId(requestId), emptyList(), text, prompt = Prompt(text))
        feedGroupMap.update { groups -> groups.filter { it.id != group.id } + group }
        feedSession.requests[RequestId(requestId)] = FeedRequest(group.id)
        feedSession.currentFeedGroupId = group.id
        feedSession.activeFeedGroupId = group.id
        feedSession.loadingState.value = true
        socketManager.send(buildSocketRequest(RequestBody(mode, requestId, null, PromptPayload(isNew, text))))
    }

    /** An image for one of the requests: a post of the request's group, whose loading ends. */
    fun applyImageResponse(message: ImageWithPrompt) {
        val feedId = feedSession.requests[RequestId(message.requestId)]?.feedGroupId ?: return
        val post = FeedPost(FeedPostImage("data:image/png;base64,${message.blob}"), VideoGenerations(emptyList(), emptyList()))
        feedGroupMap.update { groups -> groups.map { if (it.id == feedId) it.copy(posts = it.posts + post) else it } }
        if (feedSession.currentFeedGroupId == feedId) feedSession.loadingState.value = false
        feedSession.updates.tryEmit(feedId.value)
    }

    /** Records [update]'s progress of [jobId] in [feedId]'s group (the job listed once). */
    fun awaitTimeoutAndProcess(update: ImageProgressUpdate, feedId: FeedGroupId, snapshot: ProgressSnapshot, jobId: String) {
        progress.update { it + (JobId(update.jobId) to snapshot) }
        feedGroupMap.update { groups ->
            groups.map { group ->
                if (group.id == feedId && group.jobs.none { it.jobId == JobId(jobId) }) group.copy(jobs = group.jobs + FeedJob(JobId(jobId))) else group
            }
        }
        feedSession.updates.tryEmit(feedId.value)
    }
}

/** A request's feed group. */
data class FeedRequest(val feedGroupId: FeedGroupId?)

/** The feed's requests and which group is current (shown) and active (taking a request); [updates] names each group that changes. */
class FeedSession {
    val requests = ConcurrentHashMap<RequestId, FeedRequest>()
    @Volatile var currentFeedGroupId: FeedGroupId? = null
    @Volatile var activeFeedGroupId: FeedGroupId? = null
    @Volatile var hasActiveRequest = false
    val loadingState = MutableStateFlow(false)
    val updates = MutableSharedFlow<String>(extraBufferCapacity = 64)
}

/** A job's progress as the socket reported it. */
data class ImageProgressUpdate(val progress: Float, val message: ResultFlow, val jobId: String)

/**
 * Each unfinished job's timeout: a job that reports no progress for [TIMEOUT_MS] is dropped from its group's jobs
 * and reported as a network error.
 */
class JobTimeouts(private val repository: ImageGenerationRepositoryImpl) {
    val completions = ConcurrentHashMap<PostId, Job>()

    fun restartTimeout(current: Job?, jobId: String, feedId: FeedGroupId): Job {
        current?.cancel()
        return repository.scope.launch {
            delay(TIMEOUT_MS)
            completions.remove(PostId(jobId))
            repository.feedGroupMap.update { groups ->
                groups.map { group -> if (group.id == feedId) group.copy(jobs = group.jobs.filter { it.jobId != JobId(jobId) }) else group }
            }
            repository.errorEvents.emit(GenerationErrorEvent(app.video.model.ImageGenerationError.NETWORK_ERROR))
        }
    }

    companion object {
        const val TIMEOUT_MS = 60_000L
    }
}

/** The public feed: [source] loads its first page, which [feed] hands on as one group. */
class PublicFeedProvider(repository: ImageGenerationRepository) {
    val feed = MutableSharedFlow<FeedGroup>(replay = 1)
    val source = PublicFeedSource(repository, feed)
}

class PublicFeedSource(private val repository: ImageGenerationRepository, private val feed: MutableSharedFlow<FeedGroup>) {
    suspend fun load() {
        val (posts, _) = repository.feedPage(null) ?: return
        feed.emit(FeedGroup(FeedGroupId("public"), emptyList(), posts = posts.map { FeedPost(FeedPostImage(it.imageUrl), it.videoGenerations) }))
    }
}

/** The socket's messages as the feed reads them, shared while the socket's scope lasts. */
class FeedConnection(manager: ImagineSocketManager) {
    val messages: SharedFlow<SocketMessage> = manager.messageSender.mapNotNull { it.toSocketMessage() }.shareIn(manager.scope, SharingStarted.Eagerly)
}

private val connections = WeakHashMap<ImagineSocketManager, FeedConnection>()

/** The manager's [FeedConnection], one a manager. */
val ImagineSocketManager.connection: FeedConnection
    get() = synchronized(connections) { connections.getOrPut(this) { FeedConnection(this) } }

/** Sends [request] over the socket, connecting first; its answer comes on [connection]'s messages. */
suspend fun ImagineSocketManager.send(request: ImagineRequest) {
    connectWithTimeout().getOrThrow()
    connectionHolder.socketClient.webSocket?.send(connectionHolder.serializer.encodeToString(ImagineRequest.serializer(), request))
}
