package models

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.DataUiState
import groups.ItemGroup

// The model lists (SwitchedComposableLambda cases 18 and 19), written from their calls.

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** The model list's screen over its state (drawn by its text); a tap hands the state to [onSelect]. */
@Suppress("UNUSED_PARAMETER")
fun ModelListScreen(state: DataUiState, onItem: (Any?) -> Any?, onSelect: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
    draw(composer) { Text(state.toString(), modifier.clickable { onSelect(state) }) }

/** A group of models: its title over its items; a tap on an item hands it to [onSelect]. */
@Suppress("UNUSED_PARAMETER")
fun ModelList(group: ItemGroup, onItem: (Any?) -> Any?, onSelect: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
    draw(composer) {
        Column(modifier) {
            Text(group.title)
            group.items.forEach { item -> Text(item.toString(), Modifier.clickable { onSelect(item) }) }
        }
    }
