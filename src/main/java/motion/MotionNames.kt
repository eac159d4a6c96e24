/*
 * Supplies a fade spec and a crossfade for callers that pass the composer and changed flags
 * explicitly; CrossfadeContent runs Compose's Crossfade through inComposer with the given
 * composer.
 */
package motion

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** The theme's fade: [spec] as it is ([delay] not read). */
object Transitions {
    /**
     * A null spec falls back to tween() with its default settings; defaults, like delay, is never
     * read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun fadeSpec(spec: FiniteAnimationSpec<Float>?, delay: Any?, defaults: Int): FiniteAnimationSpec<Float> = spec ?: tween()
}

/** Crossfade(target) drawing [content] (target, composer, changed) for each target. */
object Crossfades {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun CrossfadeContent(target: Any?, modifier: Modifier, spec: FiniteAnimationSpec<Float>, content: Function3<*, *, *, *>, composer: Composer,
                                    changed: Int) = inComposer(composer) {
        // Each page invokes content as (page, current composer, 0), so the caller's changed flags
        // are never passed on to the page content.
        Crossfade(target, modifier, spec) { page -> (content as (Any?, Composer, Int) -> Unit)(page, androidx.compose.runtime.currentComposer, 0) }
    }
}
