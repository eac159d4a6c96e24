/*
 * Connects the header state to nested scrolling so the header collapses before the child scrolls
 * up, and expands only after the child has used what it can of a downward scroll. Drags go through
 * dispatchRawDelta and flings through animateHeight. Each callback reports only the vertical
 * amount the header used and leaves x at zero.
 */
package app.collapsingheader

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class HeaderScrollAdapter(
    private val headerState: CollapsingHeaderState,
    private val flingBehavior: FlingBehavior
) : NestedScrollConnection {

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {

        val scrollY = available.y

        val consumedY =
            when {
                // drag up
                scrollY < 0 -> headerState.dispatchRawDelta(scrollY)

                else -> 0f
            }

        return Offset(0f, consumedY)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // available holds what the child left unused, so the header grows only once the child can
        // take no more of a downward drag.
        val consumedScrollY = available.y

        val consumedY =
            when {
                // drag down
                consumedScrollY > 0 -> headerState.dispatchRawDelta(consumedScrollY)

                else -> 0f
            }

        return Offset(0f, consumedY)
    }

    override suspend fun onPreFling(
        available: Velocity
    ): Velocity {

        val velocity = available.y
        val remaining =
            when {
                // drag up
                velocity < 0.0f -> headerState.animateHeight(flingBehavior, velocity)
                else -> velocity
            }

        // Example: a fling at -3000 that leaves -1200 after the header reaches its bound reports
        // -1800 consumed, and the child flings with -1200.
        return Velocity(0f, velocity - remaining)
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {

        val consumedVelocity = available.y

        val remaining =
            when {
                // drag down
                consumedVelocity > 0.0f -> headerState.animateHeight(flingBehavior, consumedVelocity)
                else -> consumedVelocity
            }

        // A downward fling reaches this only with the velocity the child did not use, and the
        // header expands with it.
        return Velocity(0f, consumedVelocity - remaining)
    }
}
