package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.effects.EffectHandle

/** What a settings effect undoes when it leaves the composition (SettingsLambda kind 5): the effect's own handle. */
class DisposeCallback(val kind: Int, val state: MutableState<*>, val handle: EffectHandle) : DisposableEffectResult {
    override fun dispose() {
        handle.dispose()
    }
}
