package Rc

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A page's own stack of system-bar styles, under its shrunk name: the home pager hands each of its pages
 * one (ChildPagesContent), so what a page pushes stays with that page.
 */
class h_2

/** The composition local that holds the current page's [h_2], under its shrunk names (`e_2.a.a(stack)` provides it). */
object e_2 {
    @JvmField val a = Local(staticCompositionLocalOf { h_2() })

    class Local(val local: ProvidableCompositionLocal<h_2>) {
        fun a(value: h_2): ProvidedValue<h_2> = local provides value
    }
}
