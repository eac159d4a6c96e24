package app.ui.lifecycle

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** A resume effect's pause-or-dispose result that has nothing to undo. */
class EmptyPauseEffectResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
