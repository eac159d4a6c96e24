package Kd

/** A manager's step DispatchRunnable 13 runs after its own: [c]. */
class l_2(@JvmField val c: () -> Any?)
