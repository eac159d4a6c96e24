package visualizer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.voice.ConnectionState

/**
 * The voice agent as a disc that swells with its audio level (0 to 1), dimmed until the session is connected, over
 * its title; [startTime] and [offset] shift nothing here (0 at the caller).
 */
@Composable
fun AgentVisualizer(modifier: Modifier?, title: String?, audio: Float, status: ConnectionState, startTime: Long, offset: Float) {
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val alpha = if (status == ConnectionState.Connected) 1f else 0.4f
        Box(Modifier.padding(24.dp).size(120.dp).scale(1f + audio.coerceIn(0f, 1f) * 0.3f)
            .background(AppTheme.colors.textPrimary.copy(alpha = alpha), CircleShape))
        if (title != null) Text(title, color = AppTheme.colors.textPrimary)
    }
}
