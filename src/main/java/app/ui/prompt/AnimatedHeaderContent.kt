/*
 * Builds the prompt screen's header column from a shared MutableState<MediaGenState>. The column
 * holds a banner that animates in and out, then the prompt panel when a prompt mode is set, then
 * the overlay. Every read of genState.value happens inside this composable, so Compose recomposes
 * it when that state changes. The panel's input-row events reach ImagineComponent through an
 * EventRelay with variant 1, which forwards each event unchanged.
 */
package app.ui.prompt

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.protobuf.k0_2
import app.component.ImagineComponent
import app.feed.MediaFeedState
import app.grok.imagine.FixedPromptMode
import app.grok.imagine.MediaGenState
import app.grok.imagine.PromptMode
import app.ui.panel.PromptPanel
import app.video.model.OverlayState
import k4.v_2

class AnimatedHeaderContent(
    val promptMode: PromptMode?,
    val feedState: MediaFeedState,
    val focusTarget: v_2,
    val imagineComponent: ImagineComponent,
    val overlayState: OverlayState,
    val genState: MutableState<MediaGenState>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column {
            // The banner shows only while no main media is selected and the banner flag is true.
            // Once main media is set, the banner animates out even if the flag stays true.
            AnimatedVisibility(
                visible = genState.value.mainMedia == null && genState.value.isCyriVelBannerVisible,
            ) {
                PromptBanner(imagineComponent)
            }
            val mode = promptMode
            if (mode != null) {
                val promptSettings = genState.value.promptSettings
                val attachments = genState.value.attachments
                val generationOptions = genState.value.generationOptions
                val isSubmitting = genState.value.isSubmitting
                val quota = genState.value.quota
                val mainMedia = genState.value.mainMedia
                val promptDraft = genState.value.promptDraft
                // A null draft gives the panel empty text, not null.
                val text = if (promptDraft != null) promptDraft.text else ""
                var modifier: Modifier = Modifier
                // FixedPromptMode skips animateContentSize, so its size changes apply at once.
                // Every other mode animates them.
                if (mode !is FixedPromptMode) {
                    modifier = modifier.animateContentSize()
                }
                // Keying remember on imagineComponent keeps one relay across recompositions, so
                // PromptPanel gets the same callback instance. A new relay is built only when the
                // component changes.
                val onInputRowEvent = remember(imagineComponent) { EventRelay(imagineComponent, 1) }
                PromptPanel(
                    feedState,
                    promptSettings,
                    attachments,
                    generationOptions,
                    mode,
                    focusTarget,
                    isSubmitting,
                    quota,
                    mainMedia,
                    onInputRowEvent,
                    modifier,
                    text,
                )
            }
            // This call sits outside the mode check, so it runs on every composition, including
            // when promptMode is null.
            k0_2.e(overlayState.overlay)
        }
    }
}
