/*
 * Tracks the feed auto-play switch with is_on as text, then stores its inverse under a key named
 * for the off state.
 */
package app.settings2

import app.feedback.AnalyticsEvent
import app.feedback.track

suspend fun SettingsViewModel.imagineFeedAutoPlay(enabled: Boolean) {
    reporter.track(
        AnalyticsEvent.IMAGINE_FEED_VIDEO_AUTO_PLAY_TOGGLED,
        Pair("is_on", enabled.toString())
    )
    flagStore.set(
        "imagine_feed_video_auto_play_off",
        !enabled
    )
}
