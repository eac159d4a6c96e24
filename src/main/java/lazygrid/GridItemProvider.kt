package lazygrid

import androidx.compose.runtime.Composer

/** A lazy grid's item provider (Compose's LazyLayoutItemProvider): draws the item at an index under its key (ComposableContentWrapper kind 19). */
interface GridItemProvider {
    fun ItemContent(index: Int, key: Any?, composer: Composer, changed: Int)
}
