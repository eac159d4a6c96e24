package C

import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over a state, switching on kind: 0 marks the chart page loaded (its WebView's page
 *  finished), 29 clears a shown flag (a lock row's alert dismissed). */
class b_2(@JvmField val state: Any?, @JvmField val kind: Int) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            29 -> (state as androidx.compose.runtime.MutableState<Any?>).value = false
            else -> (state as androidx.compose.runtime.MutableState<Any?>).value = true
        }
    }
}
