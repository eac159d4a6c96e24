/*
 * Dispatches component lifecycle callbacks on kind. Kind 0 copies each callback onto a
 * SurveyVariant's lifecycle registry. Kind 1 launches a SuperGrokEffect in a CyriVelComponent's
 * scope on resume. Kind 2 releases a Releasable on destroy. Any other kind tracks an
 * image-feed-opened event for an ImagineComponent on resume. The target is cast to the type its
 * kind expects only inside a callback that acts, so a mismatched pair fails with
 * ClassCastException there, not at construction.
 */
package analytics

import androidx.lifecycle.Lifecycle
import components.ComponentHandle
import disposal.Releasable
import feed.ImageUpload
import feed.MainFeed
import feed.MainMediaOnly
import feed.OpenPost
import feed.ResolvedPrompt
import feed.ResultFlowItem
import app.component.ImagineComponent
import kotlinx.coroutines.launch
import lifecycle.ComponentLifecycle
import lifecycle.LifecycleObserver
import cyrivel.CyriVelComponent
import subscription.SuperGrokEffect
import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import videogen.VideoGenMode

class ObserverAdapter(
    val kind: Int,
    val target: Any,
) : LifecycleObserver {

    /**
     * The lifecycle argument is neither stored nor used; only target and kind reach the primary
     * constructor.
     */
    constructor(
        lifecycle: ComponentLifecycle,
        target: ComponentHandle,
        kind: Int,
    ) : this(kind, target)

    override fun onCreate() {
        if (kind != 0) return
        (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        if (kind != 0) return
        (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        when (kind) {
            0 -> (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED)
            1 -> {
                val value = target as CyriVelComponent
                // Each resume launches a fresh coroutine in the component's scope, and nothing
                // here cancels one started by an earlier resume.
                value.coroutineScope.launch(block = SuperGrokEffect(value, null))
            }
            2 -> {}
            else -> {
                val value = target as ImagineComponent
                val analytics = value.analytics
                val event = AnalyticsEvent.IMAGE_FEED_OPENED
                val config = value.seedConfig
                // The map keeps insertion order: type first, then the image fields, then the
                // per-type fields. For example, an OpenPost config yields type=open_post and
                // post_id, plus image_url and image_prompt only if it is also a ResultFlowItem
                // with non-blank values.
                val eventProperties = buildMap<String, String> {
                    // A config that is none of the five listed types throws
                    // NoWhenBranchMatchedException here, before any event is tracked.
                    put(
                        "type",
                        when (config) {
                            is MainFeed -> "main_feed"
                            is ResolvedPrompt -> "rabbit_hole"
                            is MainMediaOnly -> "main_media_only"
                            is ImageUpload -> "image_upload"
                            is OpenPost -> "open_post"
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                    // A null or blank url or prompt is left out of the map rather than sent as an
                    // empty value.
                    if (config is ResultFlowItem) {
                        val url = config.result().image.url
                        if (!url.isNullOrBlank()) {
                            put("image_url", url)
                        }
                        val prompt = config.result().prompt
                        if (!prompt.isNullOrBlank()) {
                            put("image_prompt", prompt)
                        }
                    }
                    when (config) {
                        is MainFeed,
                        is ResolvedPrompt,
                        is MainMediaOnly -> {
                        }
                        is ImageUpload -> {
                            put("upload_source", config.uploadSource.analyticsName())
                            put("video_gen_mode", VideoGenMode.toAnalyticsValue(config.videoGenMode))
                        }
                        is OpenPost -> {
                            put("post_id", config.postId)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                analytics.trackWithDefaults(event, eventProperties)
            }
        }
    }

    override fun onPause() {
        // Pause moves the registry back to STARTED and stop moves it to CREATED, the same way an
        // androidx lifecycle steps down from RESUMED.
        if (kind != 0) return
        (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        if (kind != 0) return
        (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
    }

    override fun onDestroy() {
        // Only kinds 0 and 2 act on destroy, and this is the only place the adapter releases its
        // target.
        when (kind) {
            0 -> (target as SurveyVariant).lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
            1 -> {}
            2 -> (target as Releasable).release()
            else -> {}
        }
    }
}
