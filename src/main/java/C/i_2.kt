package C

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The dispose results of UiDispatchFunction's effects, switching on kind: 3 unsubscribes an essenty lifecycle's
 * callbacks ([a] the scope they ran in, cancelled with them; guess), 4 removes an androidx lifecycle observer and runs the
 * stop effect its start left in the ref ([c]), as a start effect's dispose does.
 */
class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> {
                (b as com.arkivanov.essenty.lifecycle.LifecycleOwner).lifecycle.unsubscribe(c as com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks)
                (a as CoroutineScope).cancel()
            }
            else -> {
                (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleEventObserver)
                ((c as kotlin.jvm.internal.Ref.ObjectRef<*>).element as? Function0<*>)?.invoke()
            }
        }
    }
}
