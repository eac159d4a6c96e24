package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.BroadcastFrameClock
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimationDelayEffectTest {
    @Test
    fun sweepsTowardOneOver3000msAndStartsOverUntilCancelled() = runBlocking {
        val clock = BroadcastFrameClock()
        val animatable = Animatable(0f)
        val job = launch(clock) { AnimationDelayEffect(animatable).invoke(this) }
        var frameNanos = 0L
        suspend fun frameAt(ms: Long) { while (!clock.hasAwaiters) yield(); frameNanos = ms * 1_000_000; clock.sendFrame(frameNanos) ; yield() }
        frameAt(0)
        frameAt(1500)
        val halfway = animatable.value
        assertTrue("halfway value $halfway", halfway > 0f && halfway < 1f)
        frameAt(3100)
        assertTrue("restarted near the start: ${animatable.value}", animatable.value < halfway)
        assertTrue(job.isActive)
        job.cancel()
        job.join()
        assertEquals(false, job.isActive)
    }
}
