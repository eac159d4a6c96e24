package appearancesettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import app.transition.ThemeVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The appearance page's state: the theme variant picked. */
class AppearanceViewModel(initial: ThemeVariant = ThemeVariant.STANDARD) {
    private val variantState = MutableStateFlow(initial)
    val variant: StateFlow<ThemeVariant> = variantState

    fun onVariantChange(variant: ThemeVariant) {
        variantState.value = variant
    }
}

/** The variant picker's change: [kind] 3 hands the variant to the view model. */
class VariantChangeCallback(val viewModel: AppearanceViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = viewModel.onVariantChange(p1 as ThemeVariant)
}

/** A row of option chips ([kind] 3): a chip an option, a tap hands (index, option) to [onSelect]. */
@Suppress("UNCHECKED_CAST")
class OptionsListContent(val kind: Int, val options: List<*>, val onSelect: Function2<*, *, *>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as LazyListScope).items(options.size) { index ->
            FilterChip(false, { (onSelect as (Any?, Any?) -> Unit)(index, options[index]) }, { Text(options[index].toString()) })
        }
    }
}
