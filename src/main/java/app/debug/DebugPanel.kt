package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.voice.TimingStats

/** The agent's transcription so far, over the voice session's connection latencies: each stage reached, in ms after the session started. */
@Composable
fun DebugPanel(transcription: String?, timingStats: TimingStats) {
    val start = timingStats.startTime
    val stages = listOf(
        "token" to timingStats.gotToken,
        "room" to timingStats.roomConnect,
        "track" to timingStats.trackPublished,
        "rpc registered" to timingStats.rpcRegistered,
        "agent ready" to timingStats.rpcAgentReady,
        "connected" to timingStats.connected,
    )
    Column(Modifier.padding(8.dp)) {
        if (transcription != null) Text(transcription, color = AppTheme.colors.textPrimary)
        for ((name, time) in stages) {
            // A stage not reached yet (0) has no latency to show.
            if (time > 0L && start > 0L) {
                Text("$name: ${time - start} ms", color = AppTheme.colors.textSecondary, style = AppTheme.typography.labelSmall)
            }
        }
    }
}
