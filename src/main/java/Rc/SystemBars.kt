package Rc

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A page's own stack of system-bar styles, under its shrunk name: the home pager hands each of its pages
 * one (ChildPagesContent), so what a page pushes stays with that page.
 */
class h_2 {
    /** The styles pushed, the last one in force (nav2.ActionLambda kind 3 pushes one, [c_2] takes it off). */
    @JvmField val a = mutableListOf<j_2>()

    companion object {
        /** An entry's key must name it, so that it can be taken off again. */
        @JvmStatic fun a(key: String) = require(key.isNotEmpty()) { "a system-bar style needs a key" }
    }
}

/** The composition local that holds the current page's [h_2], under its shrunk names (`e_2.a.a(stack)` provides it). */
object e_2 {
    @JvmField val a = Local(staticCompositionLocalOf { h_2() })

    class Local(val local: ProvidableCompositionLocal<h_2>) {
        fun a(value: h_2): ProvidedValue<h_2> = local provides value
    }

    /** Applies [entry] to the activity's bars: a Light style draws dark icons, unless [dark] (the app draws dark). */
    @JvmStatic
    fun f(entry: j_2, dark: Boolean, activity: android.app.Activity) {
        val controller = activity.window.insetsController ?: return
        val status = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        val navigation = android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        controller.setSystemBarsAppearance(if (entry.a == k_2.Light && !dark) status else 0, status)
        controller.setSystemBarsAppearance(if (entry.b_3 == k_2.Light && !dark) navigation else 0, navigation)
    }
}

/** Which bars a pushed style sets: the status bar only (the navigation bar keeps the last style's), or both. */
enum class i_2 { StatusBar, SystemBars }

/** A bar's style. */
enum class k_2 { Light, Dark }

/** A pushed style: [a] the status bar's, [b_3] the navigation bar's, [c] its key. */
class j_2(@JvmField val a: k_2, @JvmField val b_3: k_2 = a, @JvmField val c: String? = null)

/** What a pushed style's effect leaves behind: disposed, it takes the entry with [key] off [stack] and applies the last
 *  one left. */
class c_2(
    @Suppress("UNUSED_PARAMETER") scope: androidx.compose.runtime.DisposableEffectScope,
    private val stack: h_2,
    private val key: String,
    private val dark: Boolean,
    private val activity: android.app.Activity,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        stack.a.removeAll { it.c == key }
        stack.a.lastOrNull()?.let { e_2.f(it, dark, activity) }
    }
}
