package c4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A toolbar item (SwitchedFunction2 case 11): [content] drawn with [value]. */
class ToolbarItem {
    @Composable
    fun Item(value: Any?, content: ComposableLambda) {
        content.invoke(value, currentComposer, 0)
    }
}
