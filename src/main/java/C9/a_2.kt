package C9

import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigator
import com.arkivanov.decompose.router.pages.select

/** Decompose's pages navigator extensions (PagesNavigatorExtKt) under their shrunk name. */
object a_2 {
    /** An offset (packed float bits, x high) rounded to whole pixels (packed ints, x high): IntOffset's round. */
    @JvmStatic fun G(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt()))
        val y = Math.round(Float.fromBits(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    /** select(index, onComplete): onComplete gets the new pages, then the old ones. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun I(navigator: PagesNavigator<*>, index: Int, onComplete: Function2<*, *, *>) =
        (navigator as PagesNavigator<Any>).select(index) { new, old -> (onComplete as (Pages<Any>, Pages<Any>) -> Any?)(new, old) }
}
