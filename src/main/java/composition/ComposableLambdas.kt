package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's rememberComposableLambda(key, tracked, block) with the composer passed on (b4.e_2.e), as app.pager.DotsContentFunction calls it. */
object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = b4.e_2.e(key, block, composer)
}
