package edit

import app.feedback.SatisfactionReporter
import app.feedback.trackEventWithDefaults
import mediasource.MediaSource
import navigation.ImageEditConfig

/** Reports the image edits the user starts, with the image and where it was shown. */
class ImageEditTracker(private val reporter: SatisfactionReporter) {
    fun trackEditStarted(config: ImageEditConfig, surface: MediaSource) = reporter.trackEventWithDefaults(
        "image_edit_started",
        mapOf("image_url" to config.mediaInput.originalImageUrl, "source" to surface.analyticsName),
    )
}
