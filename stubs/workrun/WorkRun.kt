// Stand-ins for WorkManager's Processor and WorkerWrapper (androidx.work.impl, not served for the JVM), with the
// members app/ui/compose/StateUpdateAction.kt kind 8 reads: the runners of enqueued and foreground work by spec id,
// under one lock, and the wake lock held while work runs in the foreground.
package workrun

import android.content.Context
import android.os.PowerManager
import workutil.WorkSpecRecord

/** A run of one work spec. */
class WorkerRunner(@JvmField val spec: WorkSpecRecord)

class WorkProcessor(context: Context) {
    @JvmField val appContext: Context = context.applicationContext ?: context
    @JvmField val lock = Any()
    @JvmField val enqueuedWorkers: MutableMap<String, WorkerRunner> = HashMap()
    @JvmField val foregroundWorkers: MutableMap<String, WorkerRunner> = HashMap()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        const val TAG = "Processor"
    }
}
