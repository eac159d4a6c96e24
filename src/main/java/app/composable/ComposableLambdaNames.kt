package app.composable

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's composable lambda instance as LambdaDispatcher builds it (key, block, tracked): the runtime's
 * composableLambdaInstance. Its callers hand it on as item content and run it with the item's scope.
 */
@Suppress("FunctionName")
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): Any = composableLambdaInstance(key, tracked, block)
