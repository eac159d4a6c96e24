@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package z

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/** The visibility scope the shared content animates in (guess: the animated-visibility scope itself). */
fun b_2(scope: AnimatedVisibilityScope): AnimatedVisibilityScope = scope

/** Kind 0: draws [content], handing it [flag]. */
class c_2(@JvmField val content: s.h2_2, @JvmField val flag: Boolean, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Composer, Int) -> Any?)(flag, composer, 0)
    }
}
