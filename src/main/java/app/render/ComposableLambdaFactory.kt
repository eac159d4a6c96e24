package app.render

import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda made from a merged lambda's block (the runtime's composableLambdaInstance). */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The runtime's ComposableLambda. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
