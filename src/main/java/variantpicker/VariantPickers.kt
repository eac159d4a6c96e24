package variantpicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.transition.ThemeVariant
import app.ui.compose.inComposer

/** The theme variant picker: a chip a variant, the current one selected; a tap hands the variant on. */
object VariantPickers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun VariantSelector(scope: RowScope, onChange: (Any?) -> Unit, current: ThemeVariant, composer: Composer, changed: Int) =
        inComposer(composer) {
            ThemeVariant.entries.forEach { variant -> FilterChip(variant == current, { onChange(variant) }, { Text(variant.name) }) }
        }
}
