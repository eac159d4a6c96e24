package lambda

import androidx.compose.runtime.Composer

// Compose's composable lambda under the names app/render's tooltip files use.

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked: true, block). */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = b4.e_2.e(key, block, composer)
}
