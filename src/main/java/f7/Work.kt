package f7

// WorkManager's Configuration and WorkRequest under the shrunk names ComposeSupport's enqueue check reads (the
// stand-in for androidx.work is in stubs/androidx/work): c_2.j = contentUriTriggerWorkersLimit, U_2.b = the request's
// work spec, its j the constraints, their i the content URI triggers.

class c_2(@JvmField val j: Int = 8)

class U_2(@JvmField val b: WorkSpec)

class WorkSpec(@JvmField val j: Constraints)

class Constraints(@JvmField val i: Set<android.net.Uri> = emptySet())
