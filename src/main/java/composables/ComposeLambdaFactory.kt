package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's rememberComposableLambda(key, tracked, block) as the widget's content lambdas call it (b4.e_2.e). */
object ComposeLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = b4.e_2.e(key, block, composer)
}
