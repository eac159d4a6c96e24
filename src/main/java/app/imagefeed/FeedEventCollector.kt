/*
 * Routes values from several repository flows into repository state, with the constructor's kind
 * choosing the handling: 0 stores feed state, 1 refreshes on a true flag, 2 installs a public feed
 * group, and any other kind treats values as socket messages. Image responses are applied in a
 * coroutine launched on the repository scope. Error messages become analytics and error events.
 * Progress results drive per-job timeout tracking, the matching group's prompt and session flags.
 * Each value is cast without checks, so a collector must only receive the type its kind expects.
 */
package app.imagefeed

import app.feedback.AnalyticsEvent
import app.imagine.message.ErrorMessage
import app.imagine.message.ImageWithPrompt
import app.imagine.message.ResultFlow
import app.imagine.message.SocketMessage
import app.logging.LoggerRegistry
import app.progress.ProgressSnapshot
import app.feedback.track
import app.feedback.trackWithDefaults
import app.video.model.FeedGroup
import app.video.model.FeedState
import app.video.model.GenerationErrorEvent
import app.video.model.ImageGenerationError
import app.video.model.PostId
import app.video.model.Prompt
import app.video.model.RequestId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collector shared by the repository's flows; [kind] selects the stream it handles:
 * 0 feed state, 1 refresh flag, 2 public feed group, otherwise socket messages.
 *
 * Socket messages are one of:
 * 1. [ImageWithPrompt] — individual image generation update
 * 2. [ErrorMessage] — server-side rejection
 * 3. [ResultFlow] — generation progress for a job
 */
internal class FeedEventCollector(
    private val repository: ImageGenerationRepositoryImpl,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * A false flag is ignored, so only a change to true starts a refresh.
     */
    suspend fun onFlagChanged(enabled: Boolean) {
        if (enabled) {
            repository.refreshFeed()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The unchecked cast throws ClassCastException if a value other than FeedState arrives
            // for this kind.
            0 -> repository.feedState.value = value as FeedState

            1 -> onFlagChanged(value as Boolean)

            2 -> {
                val group = value as FeedGroup
                // When skipping is requested, the public group is dropped without touching the
                // map.
                if (!repository.shouldSkipPublicFeed()) {
                    // With zero or one existing group the list becomes just the new group, so [A]
                    // becomes [group]. With two or more, for example [A, B], the list is kept
                    // unchanged and an error is logged.
                    repository.feedGroupMap.update { groups ->
                        if (groups.size > 1) {
                            LoggerRegistry.e(
                                "ImageGenerationRepository",
                                "Unexpected multiple feed groups existing when updating with public feed. Feed groups count: ${groups.size}",
                            )
                            groups
                        } else {
                            listOf(group)
                        }
                    }
                }
            }

            else -> when (val message = value as SocketMessage) {
                is ImageWithPrompt -> {
                    LoggerRegistry.d("ImageGenerationRepository") {
                        // Non-blank blob content is replaced in the log text. A blank blob is
                        // logged as it is.
                        val blob = if (message.blob.isNotBlank()) "redacted blob with content" else message.blob
                        "updateWithImageResponse() called with: message = ${message.copy(blob = blob)}"
                    }
                    // The response is launched rather than awaited, so emit returns before it is
                    // applied.
                    repository.scope.launch { repository.applyImageResponse(message) }
                }

                is ErrorMessage -> {
                    LoggerRegistry.w("ImageGenerationRepository") { "Error response received: $message" }
                    // The reason is mapped by its ordinal position, so reordering that enum
                    // changes the mapping. Any ordinal above 3 throws.
                    val errorType = when (message.reason.ordinal) {
                        0 -> ImageGenerationError.INVALID_ARGUMENT
                        1 -> ImageGenerationError.NETWORK_ERROR
                        2 -> ImageGenerationError.IMAGE_QUERY_REJECTED
                        3 -> ImageGenerationError.RATE_LIMIT_EXCEEDED
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Network and invalid-argument errors are both reported as the generic
                    // other-error event.
                    val analyticsEvent = when (errorType) {
                        ImageGenerationError.RATE_LIMIT_EXCEEDED -> AnalyticsEvent.IMAGE_GENERATION_RATE_LIMIT_EXCEEDED
                        ImageGenerationError.IMAGE_QUERY_REJECTED -> AnalyticsEvent.IMAGE_GENERATION_QUERY_REJECTED
                        ImageGenerationError.NETWORK_ERROR -> AnalyticsEvent.IMAGE_GENERATION_OTHER_ERROR
                        ImageGenerationError.INVALID_ARGUMENT -> AnalyticsEvent.IMAGE_GENERATION_OTHER_ERROR
                    }
                    repository.analytics.track(analyticsEvent, "request_id" to message.requestId)

                    // Only rejected queries mark the current group's prompt. With no current group
                    // nothing changes, and a null prompt stays null.
                    if (errorType == ImageGenerationError.IMAGE_QUERY_REJECTED) {
                        repository.currentGroup()?.let { group ->
                            repository.updateGroup(
                                group.copy(prompt = group.prompt?.copy(isQueryRejected = true)),
                            )
                        }
                    }

                    // Every error type ends in an error event, emitted after the analytics call
                    // and any group update.
                    repository.errorEvents.emit(GenerationErrorEvent(errorType))
                }

                is ResultFlow -> {
                    LoggerRegistry.d("ImageGenerationRepository") { "updateWithJsonResponse() called with: message = $message" }
                    val jobId = message.jobId
                    // An error result is only tracked by job ID; timeouts, groups and session
                    // flags are left alone.
                    if (message.type == "error") {
                        repository.analytics.trackWithDefaults(
                            AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATION_ERROR,
                            mapOf("job_id" to jobId),
                        )
                    } else {
                        // Progress arrives as a percentage: 50.0 becomes 0.5, 100.0 becomes 1.0,
                        // and a missing value becomes 0.
                        val progress = (message.progress ?: 0.0).toFloat() / 100
                        val session = repository.feedSession
                        val requestId = message.requestId
                        // Messages whose request ID is not in the session, or has no feed group
                        // ID, are dropped without further work.
                        session.requests[RequestId(requestId)]?.feedGroupId?.let { feedId ->
                            val prompt = message.prompt
                            val tracker = repository.tracker
                            // Track generation progress
                            if (progress < 1f) {
                                // For partial progress the job's timeout is restarted, and
                                // whatever restartTimeout returns is stored as the job's entry.
                                tracker.completions.compute(PostId(jobId)) { _, current ->
                                    tracker.restartTimeout(current, jobId, feedId)
                                }
                                // Zero or negative progress returns from emit right after the
                                // timeout restart, skipping processing, the prompt update and the
                                // session flags.
                                if (progress <= 0f) return
                            } else {
                                // Progress of 1 or more cancels and removes the job's timeout
                                // before recording the generated event.
                                tracker.completions[PostId(jobId)]?.cancel()
                                tracker.completions.remove(PostId(jobId))
                                repository.analytics.track(
                                    AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATED,
                                    "job_id" to jobId,
                                    "request_id" to requestId,
                                    "image_id" to message.imageId,
                                    "prompt" to prompt,
                                    "model_name" to message.modelName,
                                )
                            }

                            // Reached for any positive progress, partial or complete, with the
                            // same progress value in both the update and the snapshot.
                            repository.awaitTimeoutAndProcess(
                                ImageProgressUpdate(progress, message, jobId),
                                feedId,
                                ProgressSnapshot(progress, message),
                                jobId,
                            )

                            repository.feedGroupMap.update { current ->
                                val index = current.indexOfFirst { it.id == feedId }
                                val match = current.getOrNull(index)
                                // The group is matched by ID, and an index of -1 yields null. The
                                // prompt is replaced by the job's only until it is marked altered, so later
                                // updates leave it unchanged.
                                if (match != null && match.prompt?.altered != true) {
                                    buildList {
                                        addAll(current)
                                        set(index, match.copy(prompt = Prompt(prompt, altered = true)))
                                    }
                                } else {
                                    current
                                }
                            }
                            // Loading is cleared only when this job belongs to the current feed
                            // group.
                            if (session.currentFeedGroupId == feedId) {
                                session.loadingState.value = false
                            }
                            // Only a message for the active feed group marks the session as having
                            // an active request.
                            if (session.activeFeedGroupId == feedId) {
                                session.hasActiveRequest = true
                            }
                        }
                    }
                }
            }
        }
    }
}
