package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/** A lazy grid item's scope, as the library grid's cards are laid: [itemModifier] animates the item's placement. */
interface GridItemScope {
    val scope: LazyGridItemScope

    companion object {
        @JvmStatic fun itemModifier(scope: Any?, modifier: Modifier): Modifier = with((scope as GridItemScope).scope) { modifier.animateItem() }
    }
}
