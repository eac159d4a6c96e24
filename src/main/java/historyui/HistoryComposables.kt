/*
 * Draws the history page's list, entry sheet, confirmation dialog, action rows and header in
 * Compose, each taking an explicit Composer and running its body through inComposer. None of them
 * changes state itself. Taps either send HistoryEvent values (Select, Open, Delete) to the
 * caller's onEvent or call onLoadMore, so the caller's state decides what is shown next. A Select
 * from the list feeds EntrySheet's selected entry. The dialog appears only while the caller passes
 * a non-null pending action.
 */
package historyui

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer
import history.HistoryEntry
import history.HistoryEvent
import history.HistoryLoaded

/** The history page's list, entry sheet, confirmation dialog, action rows and header. */
object HistoryComposables {
    /** The entries (a tap opens one's sheet), then a spinner while more load, else a button for more. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun EntryList(status: HistoryLoaded, onEvent: (Any?) -> Unit, loadingMore: Boolean, onLoadMore: () -> Unit, modifier: Modifier?,
                             composer: Composer, changed: Int) = inComposer(composer) {
        // A null modifier falls back to the plain Modifier, so callers may pass null for the
        // default.
        Column(modifier ?: Modifier) {
            status.entries.forEach { entry ->
                Text(entry.title, Modifier.fillMaxWidth().clickable { onEvent(HistoryEvent.Select(entry)) }.padding(16.dp))
            }
            // The loadingMore parameter, not status.loadingMore, picks between the spinner and the
            // button, so the caller chooses which flag drives it. The button only calls
            // onLoadMore.
            if (loadingMore) CircularProgressIndicator(Modifier.padding(16.dp)) else TextButton(onLoadMore) { Text(stringResource(R.string.history_more)) }
        }
    }

    /** The chosen entry's title and its open and delete rows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun EntrySheet(selected: HistoryEntry?, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) = inComposer(composer) {
        // With no selection nothing is drawn, so sending Select(null) closes the sheet.
        if (selected != null) Column(Modifier.padding(16.dp)) {
            Text(selected.title)
            TextButton({ onEvent(HistoryEvent.Open(selected)) }) { Text(stringResource(R.string.history_open)) }
            TextButton({ onEvent(HistoryEvent.Delete(selected)) }) { Text(stringResource(R.string.history_delete)) }
        }
    }

    /** Asks to confirm [pendingAction] (an event): confirm sends it, dismiss clears the selection. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun EntryDialog(pendingAction: Any?, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) = inComposer(composer) {
        // Nothing shows for a null pendingAction. Tapping outside and the dismiss button both send
        // Select(null). Confirm sends pendingAction itself back as the event, so it must be a
        // value onEvent handles.
        if (pendingAction != null) AlertDialog(
            { onEvent(HistoryEvent.Select(null)) },
            { TextButton({ onEvent(pendingAction) }) { Text(stringResource(R.string.dialog_confirm)) } },
            dismissButton = { TextButton({ onEvent(HistoryEvent.Select(null)) }) { Text(stringResource(R.string.dialog_dismiss)) } },
        )
    }

    /**
     * This row differs from the destructive row only in its label. The modifier is required here,
     * unlike the list's nullable one, and the 16dp padding is added after it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun PrimaryActionRow(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) = inComposer(composer) {
        Text(stringResource(R.string.history_open), modifier.clickable(onClick = onClick).padding(16.dp))
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun DestructiveActionRow(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) = inComposer(composer) {
        Text(stringResource(R.string.history_delete), modifier.clickable(onClick = onClick).padding(16.dp))
    }

    /**
     * The header title gets 16dp padding added after the caller's modifier.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Header(modifier: Modifier, composer: Composer, changed: Int) = inComposer(composer) {
        Text(stringResource(R.string.history_header_title), modifier.padding(16.dp))
    }
}
