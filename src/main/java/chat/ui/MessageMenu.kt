/*
 * Shows an edit and copy strip for a message through ActionSheet, and reads the locales from a
 * configuration.
 */
package chat.ui

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MessageContextMenu(
    onEditMessageClicked: () -> Unit,
    onCopyMessageClicked: () -> Unit,
    visible: Boolean,
    canEdit: Boolean,
) {
    // Edit comes first and appears only when canEdit is true; Copy is always present.
    val actions = buildList<MenuAction> {
        if (canEdit) {
            add(EditAction)
        }
        add(CopyAction)
    }.toImmutableList()
    // Any action other than EditAction is routed to the copy callback.
    val actionItem: LazyListScope.(MenuAction) -> Unit = remember(onEditMessageClicked, onCopyMessageClicked) {
        { action ->
            ActionContent(
                action,
                onClick = if (action is EditAction) onEditMessageClicked else onCopyMessageClicked,
            )
        }
    }
    // With square corners in a left-to-right layout, the row shifts by plus 6dp.
    ActionSheet(actions, visible, actionItem, false)
}

fun getLocales(configuration: Configuration): x5.c_2 {
    val locales = configuration.locales
    return x5.c_2(x5.d_2(locales))
}
