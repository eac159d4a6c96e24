package appearance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's spacing as Dp (app.theme.Spacing in dp). */
object Spacing {
    val small: Dp = app.theme.Spacing.c.dp
}

/** A pager's pages: each draws within the scaffold's padding. */
class PageState(val pages: List<@Composable (PaddingValues) -> Unit>)
