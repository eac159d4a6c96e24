package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/** material3's HorizontalDivider in [color]; a [thickness] of 0 (masked as a default) is the default 1 dp. */
object Dividers {
    fun divider(thickness: Float, changed: Int, mask: Int, color: Color, composer: Composer, modifier: Modifier?) =
        inComposer(composer) {
            HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else 1.dp, color)
        }
}
