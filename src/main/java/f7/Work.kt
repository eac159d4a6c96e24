package f7

// WorkManager's Configuration and WorkRequest under the shrunk names ComposeSupport's enqueue check reads (the
// stand-in for androidx.work is in stubs/androidx/work): c_2.j = contentUriTriggerWorkersLimit, U_2.b = the request's
// work spec, its j the constraints, their i the content URI triggers.

class c_2(@JvmField val j: Int = 8)

class U_2(@JvmField val b: WorkSpec)

class WorkSpec(@JvmField val j: Constraints)

class Constraints(@JvmField val i: Set<android.net.Uri> = emptySet())

/** A worker's state (WorkInfo.State). */
typealias K_2 = androidx.work.WorkInfo.State

/** A worker's data (Data). */
typealias m_2 = androidx.work.Data

/** WorkManager's Logger: d() the logger, its a (debug), g (warning) and c (error) lines go to android.util.Log. */
object z_2 {
    private val logger = Logger()

    @JvmStatic fun d(): Logger = logger

    class Logger {
        fun a(tag: String, message: String) { android.util.Log.d(tag, message) }
        fun g(tag: String, message: String) { android.util.Log.w(tag, message) }
        fun c(tag: String, message: String, t: Throwable) { android.util.Log.e(tag, message, t) }
        /** The lowest level logged (3, debug). */
        @JvmField val a: Int = 3
    }
}
