package keys

import androidx.compose.runtime.Composer

/** The inlined layouts' node updates: the composite key hash remembered, then written into the node. */
object KeyHashUpdater {
    @JvmStatic fun apply(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = B.B_2.B(value, composer, key, block)
}
