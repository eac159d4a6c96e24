package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The themed content's composable body, a merged lambda switching on [kind]; kind 5 (the only one a file names, from
 * app/ui/bindings/ComposeContentLambda2.kt) draws [content] inside the theme it is given.
 */
class ThemedContent(private val content: ComposableLambda, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
