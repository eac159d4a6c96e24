package app.settings2

import app.feedback.AnalyticsEvent
import app.feedback.track

suspend fun SettingsViewModel.imagineAutoVideoToggle(enabled: Boolean) {
    reporter.track(
        AnalyticsEvent.IMAGINE_AUTO_VIDEO_GEN_TOGGLED,
        Pair("is_on", enabled.toString())
    )
    // The key stores the inverse, so true means auto video generation is off.
    flagStore.set(
        "imagine_auto_generate_video_on_image_upload_off",
        !enabled
    )
}
