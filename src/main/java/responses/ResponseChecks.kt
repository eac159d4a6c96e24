package responses

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.combinedClickable

import androidx.compose.runtime.MutableState

/** A remembered loaded flag's setter, and the response's message and label texts. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ResponseChecks {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun setLoaded(state: MutableState<Boolean>, loaded: Boolean) {
        state.value = loaded
    }

    /** The text in bodyMedium. */
    @JvmStatic fun renderMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
    }

    /** The text in labelSmall. */
    @JvmStatic fun renderLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.labelSmall)
    }

    /** A response's card (SwitchedComposableLambda case 8, flags and composer first): title, body and footer. */
    @JvmStatic fun ResponseCard(changed: Int, composer: Composer, modifier: Modifier, title: String, body: String, footer: String) = draw(composer) {
        androidx.compose.material3.Card(modifier) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(body, style = MaterialTheme.typography.bodyMedium)
            Text(footer, style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * The media picker's prompt panel over the open media (app.mediapicker.ContentRenderer): the media's
     * prompt, the videos still generating and the panel's text; the backdrop, templates list, focus and
     * camera permission are handed on by the caller and not read here.
     */
    @JvmStatic fun MediaContent(
        backdrop: ae.r_2?, config: app.video.model.ImagineFeatureConfig?, items: List<*>?,
        inProgress: app.video.model.GlobalInProgressVideoGenerationState?, mode: app.grok.imagine.ImagineMode?,
        focus: androidx.compose.ui.focus.FocusRequester?, isTabLayout: Boolean, camera: camera.CameraPermissionState?,
        media: app.video.model.MainMedia?, onEvent: ((Any?) -> Unit)?, modifier: Any?, text: String?,
        composer: Composer, changed: Int, changed1: Int,
    ) = draw(composer) {
        androidx.compose.foundation.layout.Column(modifier as? Modifier ?: Modifier) {
            media?.let { Text(it.imageWithPrompt.prompt, style = MaterialTheme.typography.bodyMedium) }
            if (inProgress != null && inProgress.count > 0) Text("${inProgress.count}", style = MaterialTheme.typography.labelSmall)
            text?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }

    /** A prompt-bar text (app.mediapicker.ContentRendererAlt): tapped it hands its text to onClick, held to onLongClick; the tooltip text under it. */
    @JvmStatic fun TextContent(
        tooltipText: String?, text: String?, backdrop: ae.r_2?, enabled: Boolean, camera: camera.CameraPermissionState?,
        selected: Boolean, onClick: ((Any?) -> Unit)?, focus: androidx.compose.ui.focus.FocusRequester?,
        mode: app.grok.imagine.ImagineMode?, media: app.video.model.MainMedia?, onLongClick: ((Any?) -> Unit)?,
        modifier: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = draw(composer) {
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        androidx.compose.foundation.layout.Column(
            (modifier as? Modifier ?: Modifier).combinedClickable(
                enabled = enabled,
                onLongClick = { onLongClick?.invoke(text) },
                onClick = { onClick?.invoke(text) },
            ),
        ) {
            Text(text.orEmpty(), style = if (selected) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium)
            tooltipText?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
        }
    }

    /**
     * Sends the prompt [text] as the event of the prompt bar's [mode] (app.mediapicker.MultiArgAction): a
     * new image or video in generation mode, an edit of the image in edit mode, a video of the open media in
     * the custom video prompt; the idle bar sends nothing.
     */
    @JvmStatic fun submit(mode: app.grok.imagine.ImagineMode?, text: String, media: app.video.model.MainMedia?, onAction: (Any?) -> Unit) {
        val event: Any? = when (mode) {
            is app.grok.imagine.MediaGenerationState -> app.grok.imagine.OnMediaGenPromptSend(text, false, mode.config.selectedMediaType)
            is app.grok.imagine.ImageEditState -> app.grok.imagine.OnImageEditPromptSend(text)
            is app.grok.imagine.CustomVideoPromptMode -> media?.let { app.grok.imagine.OnVideoGenCustomPromptSend(text, it.imageWithPrompt) }
            else -> null
        }
        event?.let(onAction)
    }
}
