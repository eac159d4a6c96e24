package Hh

// Timber under the shrunk name LiveKit's log lines use (app/compose/dispatch/BranchingLambda2.kt): d = the planted
// trees' count, a = a debug line.

object d_2 {
    @JvmStatic fun d(): Int = timber.log.Timber.treeCount

    @JvmStatic fun a(t: Throwable?, message: String) = timber.log.Timber.d(t, message)
}
