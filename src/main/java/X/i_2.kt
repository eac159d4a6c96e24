package X

import kotlin.jvm.internal.Lambda

/** Composable lambdas (composer, changed) over a page's event sink, switching on kind: 2 the recently deleted page's
 *  back arrow, which sends recentlydeleted.BackRequested. Guess: the arrow's look. */
class i_2(@JvmField val onEvent: Function1<Any?, Any?>, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        app.ui.compose.inComposer(composer) {
            androidx.compose.material3.TextButton(onClick = { onEvent(recentlydeleted.BackRequested) }) {
                androidx.compose.material3.Text("←")
            }
        }
        return Unit
    }
}
