package p7

/** WorkManager's WorkProgressUpdater under its shrunk name (ActionLambda kind 23 writes a worker's progress): [a] the
 *  work database; [c] its log tag. */
class n_2(@JvmField val a: androidx.work.impl.WorkDatabase) {
    companion object {
        @JvmField val c: String = "WorkProgressUpdater"
    }
}
