package app.menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.compose.MessageMenuOption
import app.ui.compose.inComposer
import chat.ui.LocalMenuClose

/**
 * The options of an answer's menu (app.places.map.ActionHandlerLambda case 9, kind 17), drawn in the menu [action]
 * opens: one item an option, labelled by it; a pick closes the menu and hands the option to [onSelect].
 */
class MenuContentLambda(
    val options: List<*>,
    val onSelect: rf.c_2,
    val action: Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        inComposer(composer) {
            val close = LocalMenuClose.current
            for (option in options) {
                option as MessageMenuOption
                DropdownMenuItem(text = { Text(stringResource(option.labelRes)) }, onClick = { close(); onSelect(option) })
            }
        }
    }
}
