package app.ui.divider

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.navstack.ComposeHelpers

/** The colour dividers take: the theme's outline. */
object DividerColors {
    @JvmStatic
    fun color(composer: Composer): Color = Color(ComposeHelpers.resolveTcProvider(composer).border.toULong())
}
