package F4

/** A ruler scope (a layout providing ruler values; app.compose.dispatch.BranchingLambda1 kind 0). */
typealias Z_2 = androidx.compose.ui.layout.RulerScope

/** A weak reference (an input-method session's connection; BranchingLambda1 kind 4). */
typealias b1_2 = java.lang.ref.WeakReference<Any?>
