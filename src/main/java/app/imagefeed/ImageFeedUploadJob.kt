/*
 * Fetches a URI for an image feed request and, if the repository holds an entry for that request,
 * reports the time since the request's start mark and then hands the owner's track call an
 * attachment for the image. The request id is added to the shared feed state set, so the timing
 * event fires once per request. The attachment carries a message id built from the request id,
 * label and extra, together with the fetched URI.
 */
package app.imagefeed

import app.coroutine.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.feed.matching.FeedMatcher
import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import app.feedback.SatisfactionReporter
import app.imagine.socket.ImageFeedRequest
import app.timing.TimingStats
import app.timing.TimingStatsSerializer
import app.timing.TimingUnit
import app.video.model.RequestId
import text.regex.Attachment

class ImageFeedUploadJob(
    private val owner: ImageGenerationRepository2,
    private val request: ImageFeedRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs before the entry check, so it happens even for requests with no entry; a
        // null URI leaves the attachment's URI string null.
        val uri = CoroutineLauncher.runWith(owner.source.dispatcher, FetchUriJob(request, owner.source, null))
        val entry = owner.repository.requestEntries[RequestId(request.requestId)]?.value
        if (entry != null) {
            val state = owner.repository.feedState
            // Time to first image is reported only once per request.
            if (!state.value.contains(RequestId(request.requestId))) {
                // Compare-and-set loop: if another update replaced the set between the read and
                // the write, the swap fails and the add is retried on the fresh value.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current + RequestId(request.requestId))) break
                }
                val completion = owner.repository.requestStartMarks[RequestId(request.requestId)]?.let { TimingStats(TimingStatsSerializer.elapsed(it.rawMark)) }
                // Without a start mark the duration stays null, and the event is still tracked
                // with it.
                val duration = completion?.let { elapsed -> TimingStats.toDouble(elapsed.rawValue, TimingUnit.MILLISECONDS) }
                owner.eventTracker.trackWithDefaults(AnalyticsEvent.IMAGE_FEED_TTFT, null, duration)
            }
            // For example, requestId "r1", label "a" and extra "x" give "image_r1_a_x".
            val messageId = "image_${request.requestId}_${request.label}_${request.extra}"
            val attachment = Attachment(null, request.owner, messageId, uri?.toString(), 9)
            // putIfAbsent keeps the first model name recorded for an owner; later requests from
            // the same owner do not replace it.
            owner.analytics.requests.putIfAbsent(request.owner, request.modelName)
            val payload = FeedMatcher(13, attachment)
            owner.track(FeedActionThunk(owner, request.label, request.requestId, request.prompt, attachment, 0), entry, payload, request.label)
        }
    }
}
