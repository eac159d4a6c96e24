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
}
