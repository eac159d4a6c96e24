/*
 * Forwards the pages component's arguments unchanged to C8.i_2.v and hands back its result typed
 * as PageState.
 */
package childpages

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.children.NavigationSource
import kotlinx.serialization.KSerializer
import pagevalue.PageState

/** Decompose's childPages (C8.i_2.v) as the pages component calls it. */
object ChildPagesFactory {
    /**
     * A result that is not a PageState throws ClassCastException at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun childPages(context: ComponentContext, source: NavigationSource<*>, serializer: KSerializer<*>, initialPages: () -> Any, childFactory: Function2<*, *, *>, mask: Int): PageState =
        C8.i_2.v(context, source, serializer, initialPages, childFactory, mask) as PageState
}
