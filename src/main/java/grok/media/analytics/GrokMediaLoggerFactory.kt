package grok.media.analytics

import Zd.d_2
import af.a_2
import app.feedback.SatisfactionReporter

class GrokMediaLoggerFactory(
    private val grokAnalytics: a_2<SatisfactionReporter>,
    private val mediaLoggingMetadataTracker: a_2<MediaLoggingMetadataTracker>,
) : d_2<GrokMediaLogger> {
    /**
     * Each get() builds a new logger from the providers' current values.
     */
    override fun get() = newInstance(
        grokAnalytics.get(),
        mediaLoggingMetadataTracker.get(),
    )

    companion object {
        // Builds a logger directly, without going through the providers.
        fun newInstance(
            grokAnalytics: SatisfactionReporter,
            mediaLoggingMetadataTracker: MediaLoggingMetadataTracker,
        ) = GrokMediaLogger(
            analytics = grokAnalytics,
            mediaMetadata = mediaLoggingMetadataTracker,
        )
    }
}
