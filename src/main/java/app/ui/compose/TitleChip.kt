package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.effect.BlurState
import app.util2.ContentExporter
import dev.chrisbanes.haze.hazeEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The prompt of the media shown, on a blurred chip over it; a tap copies the prompt. Android's Compose clipboard is
 * the system clipboard, which the copy reaches here through the platform's ClipboardManager ([clipboard] is kept).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TitleChip(text: String, blurState: BlurState, clipboard: Clipboard, scope: CoroutineScope) {
    val context = LocalContext.current
    Text(
        text,
        Modifier.padding(12.dp)
            .clip(RoundedCornerShape(16.dp))
            .hazeEffect(blurState) { backgroundColor = Color.Black.copy(alpha = 0.5f) }
            .clickable { scope.launch { ContentExporter.copyToClipboard(context, null, text) } }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.White,
        style = AppTheme.typography.bodyMedium,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
    )
}
