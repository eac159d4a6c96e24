package B5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle start effect's observer (UiDispatchFunction kind 10), kind 1: on start it runs the effect with [a] (its
 * scope) and keeps what the effect returns in the ref [b]; on stop it runs that stop effect (a function) once.
 */
class n_2(@JvmField val a: Any?, @JvmField val b: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val c: Function1<Any?, Any?>, @JvmField val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> b.element = c(a)
            Lifecycle.Event.ON_STOP -> (b.element as? Function0<*>)?.let { b.element = null; it() }
            else -> {}
        }
    }
}
