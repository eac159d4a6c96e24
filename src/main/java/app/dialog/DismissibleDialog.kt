package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A banner with [title] and [message] and a close mark that calls [onDismiss]; nothing while both are null. */
@Composable
fun DismissibleDialog(title: String?, message: String?, onDismiss: () -> Unit, modifier: Modifier) {
    if (title == null && message == null) return
    Row(modifier.padding(12.dp)) {
        Column(Modifier.weight(1f)) {
            if (title != null) BasicText(title)
            if (message != null) BasicText(message)
        }
        BasicText("✕", Modifier.clickable(onClick = onDismiss).padding(4.dp))
    }
}
