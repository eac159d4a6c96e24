package observers

import app.component.ImagineComponent
import app.feedback.AnalyticsEvent
import app.imagine.seed.ImageSeed
import app.imagine.seed.ImagineSeedConfig
import app.imagine.seed.PostSeed
import com.arkivanov.essenty.lifecycle.Lifecycle

/** The lifecycle the image page's composables follow. */
class LifecycleObserver(val lifecycle: Lifecycle)

/** kind 3: each resume of the image page reports it opened, with what it opened on. */
class ScopedLifecycleCallbacks(val lifecycle: Lifecycle, val owner: Any, val kind: Int) : Lifecycle.Callbacks {
    override fun onResume() {
        if (kind != 3) return
        val component = owner as ImagineComponent
        val properties = when (val config = component.seedConfig) {
            ImagineSeedConfig.HomePage -> mapOf("type" to "main_feed")
            ImagineSeedConfig.FrontPage -> mapOf("type" to "main_media_only")
            is ImageSeed -> mapOf("type" to "image_upload") + listOfNotNull(config.uploadSource?.let { "upload_source" to it.analyticsName() })
            is PostSeed -> mapOf("type" to "open_post", "post_id" to config.postId)
        }
        component.analytics.track(AnalyticsEvent.IMAGE_FEED_OPENED, properties)
    }
}
