package v6

/** Compose's DisposableEffectScope under its shrunk name (nav2.ActionLambda kind 3). */
typealias f_2 = androidx.compose.runtime.DisposableEffectScope
