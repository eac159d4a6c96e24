package runnables

/** Merged runnables: each kind runs its target's task (ZeroArgDispatcher cases 7 and 8 hand them to the host's executor). */
class IndexedRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            15 -> (target as work.BackgroundTaskHost).runTask()
            else -> (target as tasks.TaskHost).runTask()
        }
    }
}
