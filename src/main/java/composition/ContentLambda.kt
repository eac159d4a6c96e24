package composition

import androidx.compose.runtime.Composer

/**
 * Composable content blocks sharing one class; [kind] selects the block. Kind 4 (WidgetUtils.provideContent) composes
 * the widget content it wraps, inside the composition local that the provider sets around it.
 */
class ContentLambda(val content: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Composer
        // Nothing of this block's own can change, so it is skipped whenever the composer allows.
        if (((changed as Int) and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composerImpl, 0)
        }
        return Unit
    }
}
