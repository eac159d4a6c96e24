/*
 * Wraps a back-stack entry and its renderer as a composable lambda, which either skips or renders
 * the entry.
 */
package app.ui.entries

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** A back-stack entry's content: kind 3 draws [entry] with its destination's [renderer]. */
class EntryContentLambda(
    @JvmField val kind: Int,
    private val renderer: (NavBackStackEntry, Composer, Int) -> Any?,
    private val entry: NavBackStackEntry,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // A changed value whose low two bits equal 2 means no argument changed, so a skipping
        // composer jumps past the group without redrawing.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            renderer(entry, composer, 0)
        }
        return Unit
    }
}
