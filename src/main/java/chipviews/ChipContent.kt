package chipviews

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import chat.card.ChipItem
import chips.ChipSelection
import kotlin.jvm.internal.Lambda

/** Merged list-item lambdas (item scope, composer, changed) of a chip row, switching on kind: 3 one chip, a filter
 *  chip with its label, selected as the selection says; a click hands the chip to onClick. */
class ChipContent(
    @JvmField val chip: ChipItem,
    @JvmField val selection: ChipSelection,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable {
                FilterChip(selection.isSelected(chip), { onClick(chip) }, { Text(chip.label ?: "") })
            } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
