package T3

// The composer's movable-content pieces under the shrunk names ActionLambda kinds 9 and 10 use (Compose runtime's
// internal SlotWriter, Anchor, composition-local map and change-list writer, which the runtime keeps internal or
// private): only the members those kinds call, over plain values.

import androidx.compose.runtime.Composer
import java.util.WeakHashMap

/** A position in the slot table. */
class b_2(@JvmField val location: Int)

/** A writer over the slot table's groups: [t] the current group. */
class f1(@JvmField var t: Int = 0) {
    /** Moves the current group by [amount]. */
    fun a(amount: Int) { t += amount }

    /** The group index of [anchor]. */
    fun c(anchor: b_2): Int = anchor.location
}

/** The composition locals in scope at a point of the composition. */
class a1_2(@JvmField val values: Map<Any?, Any?> = emptyMap())

/** A movable content's reference as it is inserted. */
class e0_2(@JvmField val content: Any?)

/** The composer's change-list writer: [b] the change list written to, [e] whether its moves are pending. */
class ChangeListWriterSlot {
    @JvmField var b: Any? = null
    @JvmField var e: Boolean = false
}

/** What ActionLambda kind 9 swaps on a composer while it inserts movable content. */
class ComposerSwapState {
    @JvmField val writer = ChangeListWriterSlot()
    @JvmField var locals: Any? = null
    @JvmField var counts: Any? = null
    @JvmField var countMap: Any? = null
}

private val swapStates = WeakHashMap<Composer, ComposerSwapState>()

private fun Composer.swapState(): ComposerSwapState = synchronized(swapStates) { swapStates.getOrPut(this) { ComposerSwapState() } }

val Composer.M: ChangeListWriterSlot get() = swapState().writer
var Composer.G: Any?
    get() = swapState().locals
    set(value) { swapState().locals = value }
var Composer.o: Any?
    get() = swapState().counts
    set(value) { swapState().counts = value }
var Composer.v: Any?
    get() = swapState().countMap
    set(value) { swapState().countMap = value }
