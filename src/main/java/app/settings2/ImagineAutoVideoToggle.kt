/*
 * Tracks the auto video generation switch with is_on as text, then saves its inverse in the flag
 * store; the continuation class runs this for a fixed value within a coroutine scope.
 */
package app.settings2

import app.feedback.AnalyticsEvent
import app.feedback.track

suspend fun SettingsViewModel.imagineAutoVideoToggle(enabled: Boolean) {
    reporter.track(
        AnalyticsEvent.IMAGINE_AUTO_VIDEO_GEN_TOGGLED,
        Pair("is_on", enabled.toString())
    )
    // The key names the off state, so enabled = true stores false.
    flagStore.set(
        "imagine_auto_generate_video_on_image_upload_off",
        !enabled
    )
}

/** Saves the auto video generation switch on the settings page's scope (ReferenceDispatcher kind 12). */
class ImagineAutoVideoToggleContinuation(private val host: SettingsViewModel, private val enabled: Boolean, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = host.imagineAutoVideoToggle(enabled)
}
