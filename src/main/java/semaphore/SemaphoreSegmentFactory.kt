/*
 * Creates a SemaphoreSegment from an id and an optional previous segment. The file-level
 * suppressions allow the call to the library-internal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

internal object SemaphoreSegmentFactory : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(
        id: Long,
        prev: SemaphoreSegment?,
    ): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
