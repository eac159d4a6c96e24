package options

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** An option's chip: its label; a tap runs [onClick]. */
object OptionChips {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun OptionChip(option: Any?, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        FilterChip(false, onClick, { Text(option.toString()) }, modifier ?: Modifier)
    }
}

/** An option's click ([kind] 1): hands the option to [onClick]. */
@Suppress("UNCHECKED_CAST")
class OptionClickAction(val onClick: Any, val option: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = (onClick as (Any?) -> Unit)(option)
}
