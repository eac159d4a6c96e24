package app.imagefeed

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.feed.matching.FeedMatcher
import app.feedback.SatisfactionReporter
import app.imagine.socket.ImageFeedRequest
import app.timing.StartMark
import app.video.model.RequestId
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import text.regex.Attachment

/**
 * The second image repository ImageFeedUploadJob works for (written from its calls): the requests'
 * entries, which requests reported their first image, when each request started, and the images
 * attached to the entries; [source] saves an image's bytes as a file.
 */
class ImageGenerationRepository2(
    val source: ImageFileSource,
    val eventTracker: SatisfactionReporter,
) {
    val repository = RequestStore()
    val analytics = RequestAnalytics()

    /** Each image attached to a request, as [FeedActionThunk] reports it. */
    val attached = MutableSharedFlow<FeedActionThunk>(extraBufferCapacity = 64)

    /** Applies [update] to [entry]'s request and reports [action]. */
    fun track(action: FeedActionThunk, entry: RequestEntry, update: FeedMatcher, label: String) {
        repository.requestEntries[RequestId(entry.requestId)]?.update(update)
        action()
    }

    /** Opens an entry for [requestId] and marks its start. */
    fun start(requestId: String) {
        repository.requestEntries[RequestId(requestId)] = MutableStateFlow(RequestEntry(requestId))
        repository.requestStartMarks[RequestId(requestId)] = StartMark()
    }
}

class RequestStore {
    val requestEntries = ConcurrentHashMap<RequestId, MutableStateFlow<RequestEntry>>()
    /** The requests whose first image was reported. */
    val feedState = MutableStateFlow<Set<RequestId>>(emptySet())
    val requestStartMarks = ConcurrentHashMap<RequestId, StartMark>()
}

/** The model first recorded for each owner. */
class RequestAnalytics {
    val requests = ConcurrentHashMap<String, String>()
}

/** A request's entry and the images attached to it. */
data class RequestEntry(val requestId: String, val attachments: List<Attachment> = emptyList())

/** Saves images under [directory] on [dispatcher]. */
class ImageFileSource(val context: Context, val dispatcher: CoroutineContext) {
    val directory: File get() = File(context.cacheDir, "imagine").apply { mkdirs() }
}

/** Saves [request]'s image through [source] and gives its file's URI (null when its bytes can't be read). */
class FetchUriJob(
    private val request: ImageFeedRequest,
    private val source: ImageFileSource,
    completion: Any?,
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? {
        val bytes = runCatching { Base64.decode(request.blob, Base64.DEFAULT) }.getOrNull() ?: return null
        val file = File(source.directory, "image_${request.requestId}_${request.label}.png")
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }
}

/** Reports that [attachment] (image [label] of [requestId], made from [prompt]) was attached. */
class FeedActionThunk(
    @JvmField val owner: ImageGenerationRepository2,
    @JvmField val label: String,
    @JvmField val requestId: String,
    @JvmField val prompt: String,
    @JvmField val attachment: Attachment,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        owner.attached.tryEmit(this)
    }
}
