package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.video.model.ImageSource
import app.video.model.LocalImageStatus
import app.video.model.LocalImageStatusCompleted
import app.video.model.LocalImageStatusFailed
import app.video.model.LocalImageStatusInitial
import app.video.model.VideoGenStarted
import app.video.model.VideoItem
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/** The feed's small states: an image that failed to load, a local image's status line. */
object ComposeHelpers {
    /** Shown in place of an image from [source] that could not be loaded. */
    @JvmStatic
    @Composable
    fun ErrorState(source: ImageSource, modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            BasicText("Couldn't load this image")
        }
    }

    /** One line telling where the user's own image stands. */
    @JvmStatic
    @Composable
    fun StatusMessage(status: LocalImageStatus, modifier: Modifier) {
        val text = when (status) {
            is LocalImageStatusInitial -> "Uploading…"
            LocalImageStatusFailed -> "Upload failed"
            VideoGenStarted -> "Generating video…"
            LocalImageStatusCompleted -> "Done"
            else -> ""
        }
        BasicText(text, modifier)
    }

    /**
     * A snackbar about [video] (reasoning.ui.ReasoningPanelContent's call): while [visible], it shows after [delayMillis]
     * for [durationMillis], then [onDismiss] runs; its switch shows [checked] and hands a change to [onCheckedChange].
     */
    @JvmStatic
    @Composable
    fun ActionSnackbar(
        visible: Boolean,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onDismiss: () -> Unit,
        video: VideoItem,
        modifier: Modifier,
        delayMillis: Long,
        durationMillis: Long,
    ) {
        var shown by remember { mutableStateOf(false) }
        LaunchedEffect(visible) {
            shown = false
            if (visible) {
                delay(delayMillis)
                shown = true
                delay(durationMillis)
                shown = false
                onDismiss()
            }
        }
        if (shown) {
            Snackbar(modifier, action = { Switch(checked, onCheckedChange) }) {
                Text(video.prompt ?: "")
            }
        }
    }

    /** A result's value, or null for a failure. */
    @JvmStatic
    fun valueOrNull(outcome: result.ChunkResult<*>): Any? = (outcome as? result.Success<*>)?.value
    /** A title header (app.compose3.ScreenContentLambda kind 27): the title over the header's subtitle. */
    @JvmStatic
    fun titleHeader(header: app.headers.HeaderContent, title: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                header.subtitle?.let { androidx.compose.material3.Text(it) }
            }
        }
}
