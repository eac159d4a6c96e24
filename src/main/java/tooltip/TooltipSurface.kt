package tooltip

import androidx.compose.runtime.Composer

/** Shows a tooltip's content (composer, changed flags) with the caller's composer. */
@Suppress("UNCHECKED_CAST")
object TooltipSurface {
    @JvmStatic fun show(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed and 0xe)
    }
}
