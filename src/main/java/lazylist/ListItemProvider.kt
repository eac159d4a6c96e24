package lazylist

import androidx.compose.runtime.Composer

/** A lazy list's item provider (Compose's LazyLayoutItemProvider): draws the item at an index under its key (ComposableContentWrapper kind 17). */
interface ListItemProvider {
    fun ItemContent(index: Int, key: Any?, composer: Composer, changed: Int)
}
