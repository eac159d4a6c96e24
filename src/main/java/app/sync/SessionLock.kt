package app.sync

import kotlinx.coroutines.sync.Mutex

/** The lock the widget sessions' blocks run under (kotlinx.coroutines' Mutex). */
typealias SessionLock = Mutex

object SessionLocks {
    @JvmStatic fun create(): SessionLock = Mutex()
}
