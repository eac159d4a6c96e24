package app.effects

/** An effect's handle, undone when the effect leaves the composition (app.callbacks.DisposeCallback). */
typealias EffectHandle = androidx.compose.runtime.DisposableEffectResult
