// Paging's hint handling under the shrunk names app/messaging/MessagingHelper.kt uses: M_2 = LoadType (served,
// paging-common), B_2 = the hint flow of one load direction (paging keeps its HintHandler internal): [b] replays the
// latest viewport hint.
package I6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

typealias M_2 = androidx.paging.LoadType

class B_2 {
    @JvmField
    val b: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
