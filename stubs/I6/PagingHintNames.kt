// Paging's hint handling under the shrunk names app/messaging/MessagingHelper.kt uses: M_2 = LoadType (served,
// paging-common), B_2 = the hint flow of one load direction (paging keeps its HintHandler internal): [b] replays the
// latest viewport hint; G1_2 = the viewport hint and z_2.b which of two hints wins (paging keeps both internal).
package I6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

typealias M_2 = androidx.paging.LoadType

class B_2 {
    /** The latest hint of this direction (BranchingLambda2 case 1 sets it, then hands it to [b]). */
    @JvmField var a: G1_2? = null

    @JvmField
    val b: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

/**
 * Paging's ViewportHint (internal to paging-common): where the presenter stands, as the items it has shown before and
 * after the hint's position and the page offsets it saw first and last; [initial] for the first hint before any access.
 */
class G1_2(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
    @JvmField val initial: Boolean = false,
    @JvmField val fromRetry: Boolean = false,
)

object z_2 {
    /** ViewportHint.shouldPrioritizeOver: whether [hint] replaces [previous] as the latest hint for [loadType]. */
    @JvmStatic
    fun b(hint: G1_2, previous: G1_2?, loadType: M_2): Boolean = when {
        previous == null -> true
        previous.initial && !hint.initial -> true
        hint.initial && !previous.initial -> false
        hint.originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
        hint.originalPageOffsetLast != previous.originalPageOffsetLast -> true
        previous.fromRetry -> true
        loadType == M_2.PREPEND && previous.presentedItemsBefore < hint.presentedItemsBefore -> true
        loadType == M_2.APPEND && previous.presentedItemsAfter < hint.presentedItemsAfter -> true
        else -> false
    }
}
