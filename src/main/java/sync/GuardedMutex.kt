package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex with its owner (kotlinx's MutexImpl, whose owner field is internal): the owner is set through
 * [OWNER_UPDATER] and [release] unlocks for that owner.
 */
class GuardedMutex(private val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun release(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val OWNER_UPDATER: AtomicReferenceFieldUpdater<GuardedMutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(GuardedMutex::class.java, Any::class.java, "owner")
    }
}

/** The owner a waiter locked the mutex for. */
class OwnerToken(@JvmField val owner: Any?)
