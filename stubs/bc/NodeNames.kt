// compose-richtext's node layout under its shrunk name (not served): g0_2.a builds a node in a scope through its two
// builders, [first] for the node and [second] for its children, and draws nothing of its own.
package bc

object g0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(scope: S_2, modifier: androidx.compose.ui.Modifier?, first: Function1<Any?, Any?>, second: Function1<Any?, Any?>,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        first(scope)
        second(scope)
    }
}
