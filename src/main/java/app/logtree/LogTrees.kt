package app.logtree

import timber.log.Timber

/** The planted log trees (Timber) LiveKit's log lines go to. */
object LogTrees {
    fun treeCount(): Int = Timber.treeCount

    fun warn(t: Throwable?, message: String) = Timber.w(t, message)
}
