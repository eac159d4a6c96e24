@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package T3

// The composer's movable-content pieces under the shrunk names ActionLambda kinds 9 and 10 use (Compose runtime's
// internal SlotWriter, Anchor, composition-local map and change-list writer, which the runtime keeps internal or
// private): only the members those kinds call, over plain values.

import androidx.compose.runtime.Composer
import java.util.WeakHashMap

/** A position in the slot table (the runtime's GapAnchor). */
typealias b_2 = androidx.compose.runtime.composer.gapbuffer.GapAnchor

/** The runtime's SlotWriter: [t] the current group, [a] moves it by an amount, [c] an anchor's group index. */
typealias f1 = androidx.compose.runtime.composer.gapbuffer.SlotWriter
val f1.t: Int get() = currentGroup
fun f1.a(amount: Int) = advanceBy(amount)
fun f1.c(anchor: b_2): Int = anchorIndex(anchor)

/** The runtime's SlotReader, which ActionLambda kind 9 puts on the composer while it inserts (r8/FeedbackEvent reads
 *  its groups: see SlotTableNames.kt). */
typealias a1_2 = androidx.compose.runtime.composer.gapbuffer.SlotReader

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
