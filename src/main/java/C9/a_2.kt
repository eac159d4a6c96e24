package C9

import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigator
import com.arkivanov.decompose.router.pages.select

/** Decompose's pages navigator extensions (PagesNavigatorExtKt) under their shrunk name. */
object a_2 {
    /** select(index, onComplete): onComplete gets the new pages, then the old ones. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun I(navigator: PagesNavigator<*>, index: Int, onComplete: Function2<*, *, *>) =
        (navigator as PagesNavigator<Any>).select(index) { new, old -> (onComplete as (Pages<Any>, Pages<Any>) -> Any?)(new, old) }
}
