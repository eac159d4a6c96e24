package app.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** A composable lambda remembered where [composer] composes (the runtime's composableLambda, tracked). */
object ComposeLambdaFactory {
    fun create(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        composableLambda(composer, key, true, block)
}
