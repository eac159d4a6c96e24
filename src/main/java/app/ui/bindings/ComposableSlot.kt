package app.ui.bindings

import ai.x.grok.R
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.AppIcon
import app.imagine.MediaViewerEvent
import app.ui.compose.UserStyle
import icons.ImageIconResource

/** The badge over a finished video: its sound, on or off (MediaViewerEvent.ToggleMute); [backgroundImage] is the user's style. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ComposableSlot(backgroundImage: UserStyle, onClick: (MediaViewerEvent) -> Unit) {
    IconButton({ onClick(MediaViewerEvent.ToggleMute) }, Modifier.background(Color.Black.copy(alpha = 0.4f), CircleShape)) {
        AppIcon(ImageIconResource(R.drawable.voice_mode_48dp, false), "Sound", tint = Color.White)
    }
}
