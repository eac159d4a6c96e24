// Stands in for Firebase's transport runtime (not served) under the shrunk names app/camera/CallbackDispatcher.kt
// uses: b_2 = DefaultScheduler (its work scheduler [a], its event store [d]), WorkScheduler = what schedules an upload.
package d9

fun interface WorkScheduler {
    /** Schedules the upload of [context]'s events ([attempt], whether forced). */
    fun a(context: Y8.i_2, attempt: Int, force: Boolean)
}

class b_2(@JvmField val a: WorkScheduler, @JvmField val d: Any?)
