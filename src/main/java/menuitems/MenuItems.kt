/*
 * Composables for the three dropdown entry kinds. The editable one is a text field that reports
 * every edit and hands the latest value on the keyboard's done action. The action one is a
 * clickable row with an empty label, and the info one is a plain text line. Each treats a null
 * modifier as the empty Modifier.
 */
package menuitems

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import menu.EditableMenuEntry

/** An editable entry's field: each change goes to [onValueChange], the keyboard's done to [onDone]. */
@Composable
fun EditableMenuItem(entry: EditableMenuEntry, onValueChange: (String) -> Unit, onDone: (String) -> Unit, modifier: Modifier?) {
    // Keyed on the entry, so a different entry resets the text to its value, while the same entry
    // keeps the user's edits across recompositions.
    var value by remember(entry) { mutableStateOf(entry.value) }
    OutlinedTextField(
        value,
        { value = it; onValueChange(it) },
        modifier ?: Modifier,
        label = { Text(entry.label) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone(value) }),
    )
}

/** An action's row; a tap runs [onClick]. */
@Composable
fun ActionMenuItem(modifier: Modifier?, onClick: () -> Unit) {
    DropdownMenuItem(text = {}, onClick = onClick, modifier = modifier ?: Modifier)
}

/** A line of information ([text], none: empty). */
@Composable
fun InfoMenuItem(modifier: Modifier?, text: String?) {
    // A null text shows as an empty line.
    Text(text.orEmpty(), modifier ?: Modifier)
}
