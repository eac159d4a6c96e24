package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable block: Compose's ComposableLambda. */
typealias ComposableBlock = ComposableLambda

/** rememberComposableLambda(key, tracked, block) as the list lambdas call it. */
object ComposeLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = b4.e_2.e(key, block, composer)
}
