package app.ui.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.ui.LazyActionItem

/** An action in a message's action row (chat.ui's MenuAction). */
typealias MessageAction = chat.ui.MenuAction

object MessageActionItems {
    /** The action's icon button in a row item (chat.ui's LazyActionItem); [buttonStyle] the smaller inset. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun messageAction(scope: LazyItemScope, action: MessageAction, onClick: () -> Unit, modifier: Modifier?, buttonStyle: Boolean,
        composer: Composer, changed: Int, defaults: Int) {
        (@Composable { with(scope) { LazyActionItem(action, onClick, modifier ?: Modifier, buttonStyle) } }
            as (Composer, Int) -> Unit)(composer, 0)
    }
}
