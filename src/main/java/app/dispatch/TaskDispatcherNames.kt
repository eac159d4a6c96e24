package app.dispatch

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.Continuation

// The names TaskDispatcher uses that stand in its own package, and what it calls on library types.

/** What a signal sink is sent (kind 0). */
enum class Signal { VALUE }

/** Supplies a stream (kind 20). */
typealias StreamSupplier = () -> Any?

/** Empty bounds (kind 1). */
val Rect.Companion.EMPTY: Rect get() = Zero

/** Resumes with [value] (kind 14). */
fun Continuation<Unit>.resumeWith(value: Unit) = resumeWith(Result.success(value))

/** Lifecycle.addObserver under its shrunk name (kind 15). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Saves [value] with the saver in [scope] (kind 22; the library's save is a member extension). */
fun androidx.compose.runtime.saveable.Saver<Any?, Any>.save(scope: androidx.compose.runtime.saveable.SaverScope, value: Any?): Any? =
    with(this) { scope.save(value) }
