/*
 * Wraps one chip as a lazy row item whose click hands that chip to the action; the item scope and
 * incoming flags are ignored.
 */
package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import chips.Chip
import functions.ComposeAction

/** kind 8: a lazy row item showing [chip]; a click hands the chip to [onClick]. */
class ChipContent(val kind: Int, val chip: Chip, val onClick: ComposeAction<Any?, Any?>) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The cast gives the composable lambda its compiled form, with the composer and a changed mask
     * of 0 after its parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        (chipItem as (Chip, ComposeAction<Any?, Any?>, Composer, Int) -> Unit).invoke(chip, onClick, p1, 0)
    }
}

private val chipItem: @Composable (Chip, ComposeAction<Any?, Any?>) -> Unit = { chip, onClick ->
    AssistChip(onClick = { onClick.invoke(chip) }, label = { Text(chip.label) })
}
