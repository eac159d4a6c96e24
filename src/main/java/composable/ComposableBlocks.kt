package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable block taking a scope, as the compiled code calls it: invoke(scope, composer, changed). */
typealias ComposableBlock = (Any?, Composer, Int) -> Unit

object ComposableBlocks {
    /** Compose's remembered composable lambda around [block] (b4.e_2.e). */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = b4.e_2.e(key, block, composer)
}
