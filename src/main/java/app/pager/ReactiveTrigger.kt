package app.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pager's page-indicator layout (DotsContentFunction's call). */
object ReactiveTrigger {
    /** [content] (the dots row) centred across the width of [modifier], with the given composer; bit 0 of [defaults]: no modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DotsLayout(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val layout: @Composable () -> Unit = {
            Box((if (defaults and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                content.invoke(currentComposer, 0)
            }
        }
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
