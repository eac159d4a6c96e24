package paging

import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.select

/** Decompose's pages select as ReferenceDispatcher kind 6 calls it: the page at [index], then [onComplete]. */
object PageUtils {
    @JvmStatic
    fun selectIndex(navigation: PagesNavigation<Any>, index: Int, onComplete: (Any?, Any?) -> Unit) =
        navigation.select(index) { newState, oldState -> onComplete(newState, oldState) }
}
