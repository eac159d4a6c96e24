package composition

import androidx.compose.runtime.internal.ComposableLambda

/** Compose's composable lambda around [block] (app/pager/ListMarkerFunction.kt's markers). */
fun ComposeContentScope(key: Int, block: Any, tracked: Boolean): ComposableLambda = composable.ComposableBlock(key, block, tracked)
