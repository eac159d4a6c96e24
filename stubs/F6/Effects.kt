// Stand-in for Navigation Compose's effect results under their shrunk names (not served for the JVM): F_2, the
// NavHost's lifecycle-owner effect, which undoes nothing on disposal; p, the result of kind 1 (a state observed
// into a consumer: disposal stops the consumer) and kind 2 (an entry added to a registry: disposal removes it and
// clears the registry's flag when it holds no entry).
package F6

import androidx.compose.runtime.DisposableEffectResult

class F_2 : DisposableEffectResult {
    override fun dispose() {}
}

/** A consumer of a state's values until it is stopped. */
class j_2(@JvmField val consume: (Any?) -> Unit) {
    /** Navigation Compose's ComposeNavigator under the same shrunk name (helpers/ComposeUtils.createMarkdownRenderer
     *  adds one to a controller): a consumer that keeps nothing. */
    constructor() : this({})

    @JvmField var stopped: Boolean = false
}

class p(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (second as j_2).stopped = true
            else -> {
                val registry = first as d3.Q_2
                registry.a.c(second as d3.N)
                if (registry.a.isEmpty()) registry.b.value = false
            }
        }
    }
}
