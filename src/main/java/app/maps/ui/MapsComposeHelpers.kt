package app.maps.ui

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Drawing helpers the menus call with their composer. */
object MapsComposeHelpers {
    /** A horizontal rule in [color]; a [thickness] of 0 takes the divider's own. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Color, composer: Composer, modifier: Modifier) {
        (@Composable {
            HorizontalDivider(modifier, if (thickness > 0f) thickness.dp else DividerDefaults.Thickness, color)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
