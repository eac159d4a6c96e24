package controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A row of actions: its [content] is drawn in a row whose children are centred vertically. */
class ActionRow(val content: @Composable RowScope.() -> Unit)
