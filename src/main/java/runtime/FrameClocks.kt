package runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock), under the names app/core uses. */
object FrameClocks {
    fun clockOf(context: CoroutineContext): Clock = Clock(context.monotonicFrameClock)

    class Clock(val clock: MonotonicFrameClock) {
        /** Waits for the next frame and runs [callback] with its time. */
        suspend fun awaitFrame(callback: FrameCallback): Any? = clock.withFrameNanos(callback)
    }
}

/** A frame's callback: runs [body] with the frame time ([kind] 0, the only one a file builds). */
class FrameCallback(val body: (Any?) -> Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = body(frameTimeNanos)
}
