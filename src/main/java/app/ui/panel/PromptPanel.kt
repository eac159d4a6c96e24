package app.ui.panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.feed.MediaFeedState
import app.grok.imagine.MediaGenInputConfig
import app.grok.imagine.PromptMode
import app.video.model.ImagineFeatureConfig
import app.video.model.MainMedia
import k4.v_2

/**
 * The image page's prompt panel, written from AnimatedHeaderContent's call (the first commit holds no panel
 * composable): the prompt's text, with the picked photos' count while any wait; input row events go to
 * [onInputRowEvent]. Guess: the panel draws the draft only; its settings, options and quota are handed on unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PromptPanel(
    feedState: MediaFeedState,
    promptSettings: MediaGenInputConfig,
    attachments: List<input.MediaInput>,
    generationOptions: ImagineFeatureConfig,
    mode: PromptMode,
    focusTarget: v_2,
    isSubmitting: Boolean,
    quota: Boolean,
    mainMedia: MainMedia?,
    onInputRowEvent: (Any) -> Unit,
    modifier: Modifier,
    text: String,
) {
    Column(modifier.fillMaxWidth().padding(16.dp).focusRequester(focusTarget)) {
        if (attachments.isNotEmpty()) BasicText("${attachments.size}")
        BasicText(text)
    }
}
