package transcript

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** One line of a voice session's transcript. */
data class TranscriptEntry(val text: String)

/** A voice session's transcript (VoiceUiState.transcript). */
data class Transcript(val entries: List<TranscriptEntry>)

/** The transcript's lines, the last one bold while the agent is speaking it ([isActive]); a tapped line goes to [onEntrySelected]. */
@Composable
fun TranscriptList(entries: List<TranscriptEntry>, isActive: Boolean, modifier: Modifier?, onEntrySelected: (TranscriptEntry) -> Unit) {
    Column(modifier ?: Modifier) {
        entries.forEachIndexed { index, entry ->
            Text(
                entry.text,
                Modifier.clickable { onEntrySelected(entry) },
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = if (isActive && index == entries.lastIndex) FontWeight.Bold else null,
            )
        }
    }
}
