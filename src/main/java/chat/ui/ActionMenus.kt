package chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** Closes the menu drawing its options. */
val LocalMenuClose = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * An action of the row that opens a menu (app.places.map.ActionHandlerLambda case 9): its button, keyed as the row's
 * other actions, and while open a dropdown under it drawing [content] (the menu's options); a tap outside closes it,
 * as does a picked option (through [LocalMenuClose]).
 */
fun LazyListScope.actionMenu(action: MenuAction, content: (androidx.compose.runtime.Composer, Int) -> Any?) {
    ActionTitle(action) {
        var open by remember { mutableStateOf(false) }
        Box {
            LazyActionItem(action, { open = true }, Modifier)
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                CompositionLocalProvider(LocalMenuClose provides { open = false }) { content(currentComposer, 0) }
            }
        }
    }
}
