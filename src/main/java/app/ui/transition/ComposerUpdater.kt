package app.ui.transition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

/** The composer's node updates (Updater.set) and a keyed disposable effect, as decompiled layouts call them. */
object ComposerUpdater {
    /** Sets [value] on the current node through [setter] when it is new or changed. */
    fun <T> set(composer: Composer, value: T, setter: Any.(T) -> Unit) = runtime.ComposerUpdater.set(composer, value, setter)

    /** DisposableEffect(key) running [effect], whose result is its disposal. */
    fun update(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        (@Composable { DisposableEffect(key) { effect(this) as DisposableEffectResult } } as (Composer, Int) -> Unit)(composer, 0)
}
