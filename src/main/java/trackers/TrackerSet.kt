package trackers

import android.content.Context

/** The trackers the work constraints' controllers follow (battery, charge, storage), the task executor and the context. */
class TrackerSet(val context: Context, val batteryTracker: Any?, val chargeTracker: Any?, val storageTracker: Any?, val executor: Any?)
