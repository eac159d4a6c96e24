package tf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import d3.ListCell
import w8.TransitionSpec

object Analytics {
    /** [content] drawn with [cell] (SwitchedFunction2 case 16); the spec is not read. */
    @JvmStatic
    @Composable
    fun Track(spec: TransitionSpec, cell: ListCell, content: ComposableLambda) {
        content.invoke(cell, currentComposer, 0)
    }
}
