/*
 * Provides GrokMediaLogger instances for injection. Each get() resolves both providers again and
 * passes the results to newInstance, which builds a new logger around them.
 */
package grok.media.analytics

import javax.inject.Provider
import app.feedback.SatisfactionReporter

class GrokMediaLoggerFactory(
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val mediaLoggingMetadataTracker: Provider<MediaLoggingMetadataTracker>,
) : Provider<GrokMediaLogger> {
    override fun get() = newInstance(
        grokAnalytics.get(),
        mediaLoggingMetadataTracker.get(),
    )

    companion object {
        // Can be called directly with already-resolved dependencies, bypassing the providers.
        fun newInstance(
            grokAnalytics: SatisfactionReporter,
            mediaLoggingMetadataTracker: MediaLoggingMetadataTracker,
        ) = GrokMediaLogger(
            analytics = grokAnalytics,
            mediaMetadata = mediaLoggingMetadataTracker,
        )
    }
}
