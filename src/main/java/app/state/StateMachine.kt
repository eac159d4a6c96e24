/*
 * Keeps counters, a flag and a progress value as Compose snapshot state and runs an endless loop
 * that does work once per frame.
 */
package app.state

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui.callbacks2.MultiActionLambda
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class StateMachine {
    companion object

    /**
     * running is a plain field, not snapshot state, so Compose does not observe writes to it.
     */
    var running = false
    val pendingCount = mutableIntStateOf(0)
    val activeCount = mutableIntStateOf(0)
    val completedCount = mutableIntStateOf(0)
    val hasEvent = mutableStateOf(false)
    val progress = mutableFloatStateOf(0f)

    // Waits for one frame after another and never returns.
    suspend fun runLoop(): Nothing {
        // Created once outside the loop, so every frame's MultiActionLambda gets the same ref and
        // a value can pass from one frame to the next.
        val objectRef = Ref.ObjectRef<Any?>()
        while (true) {
            val loop = MultiActionLambda(6, objectRef, this)
            // The coroutine context must hold a MonotonicFrameClock, or monotonicFrameClock
            // throws, and each call suspends until the next frame.
            coroutineContext.monotonicFrameClock.withFrameNanos(loop)
        }
    }
}
