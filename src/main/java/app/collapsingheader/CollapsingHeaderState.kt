/*
 * Keeps the header's pixel height as Compose state and moves it between a lower and an upper bound
 * in response to scroll deltas and flings. The bounds live in one Constraints value that
 * setConstraints sets during layout, and the min and max getters read it through derived state.
 * Raw deltas and flings both pass through an inner ScrollableState whose lambda changes the height
 * and returns how much it used. Whatever a bound blocks is left for the caller. While isScrollable
 * is false, both entry points pass everything through.
 */
package app.collapsingheader

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Constraints
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import kotlin.math.roundToInt

class CollapsingHeaderState(
    initialHeight: Int,
    scrollable: Boolean
) : ScrollableState {

    // Fraction of a pixel not yet applied to the height
    var accumulatedDelta = 0f

    val heightState =
        mutableIntStateOf(initialHeight)

    private val scrollableState =
        mutableStateOf(scrollable)

    private val constraintsState =
        mutableStateOf(Constraints())

    private val minHeightState =
        derivedStateOf {
            // Until setConstraints runs, the bounds come from an empty Constraints, that is 0 and
            // Constraints.Infinity.
            constraintsState.value.minHeight
        }

    private val maxHeightState =
        derivedStateOf {
            constraintsState.value.maxHeight
        }

    // Grows or shrinks the header height by the scroll delta and reports what was consumed
    private val flingPhysics =
        ScrollableState { delta ->
            val previousHeight = heightState.intValue
            // Example: height 100, carry 0.3 and delta -10.6 give target 89.7, new height 90,
            // consumed -10.6 and carry -0.3. Near a collapsed bound of 56, height 60 with delta
            // -10 stops at 56 and reports only -4 consumed.
            val target = (previousHeight + accumulatedDelta + delta)
                .coerceIn(getMinHeight().toFloat(), getMaxHeight().toFloat())
            val newHeight = target.roundToInt()
            val consumed = target - previousHeight - accumulatedDelta
            accumulatedDelta = target - newHeight
            heightState.intValue = newHeight
            consumed
        }

    override val isScrollInProgress: Boolean
        get() = flingPhysics.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float {
        return when {
            // Returning 0 reports nothing consumed, so the nested scroll hands the whole delta on.
            !isScrollable -> 0f

            else -> flingPhysics.dispatchRawDelta(delta)
        }
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        flingPhysics.scroll(scrollPriority, block)
    }

    /**
     * Flings the header with [velocity] and returns the velocity that was left over.
     */
    suspend fun animateHeight(flingBehavior: FlingBehavior, velocity: Float): Float {
        // Returning the full velocity leaves the whole fling to the child.
        if (!isScrollable)
            return velocity

        var remainingVelocity = velocity

        scroll(
            MutatePriority.Default
        ) {
            // performFling calls scrollBy on the inner state, so each step lands in the height
            // lambda. It returns the velocity still left when the header stops or hits a bound.
            remainingVelocity = with(flingBehavior) {
                performFling(remainingVelocity)
            }
        }

        return remainingVelocity
    }

    val isScrollable: Boolean
        get() = scrollableState.value

    fun getMinHeight(): Int =
        minHeightState.value

    fun getMaxHeight(): Int =
        maxHeightState.value


    fun setConstraints(
        minHeight: Int,
        maxHeight: Int
    ) {

        // Rejecting the pair leaves the previous bounds and height unchanged.
        if (minHeight > maxHeight) {
            val message = LoggerRegistry.formatMessage(
                "CollapsingHeaderState - setConstraints: minHeight > maxHeight",
                null
            )
            val entry = LogEntry(message, null)
            LoggerRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Error }
                .forEach {
                    it.log("CollapsingHeaderState - setConstraints: minHeight > maxHeight", entry, null)
                }
            return
        }


        // These are checked against the old bounds before they change, so a fully collapsed or
        // fully expanded header stays that way. For example, height 256 at max 256 becomes 300
        // when the new max is 300. When min equals max, the min branch wins.
        val wasAtMinHeight = heightState.intValue == getMinHeight()
        val wasAtMaxHeight = heightState.intValue == getMaxHeight()

        constraintsState.value =
            constraintsState.value.copy(
                minHeight = minHeight,
                maxHeight = maxHeight
            )

        val newHeight = when {
            wasAtMinHeight -> minHeight
            wasAtMaxHeight -> maxHeight
            else -> heightState.intValue.coerceIn(minHeight, maxHeight)
        }

        heightState.intValue = newHeight
    }
}
