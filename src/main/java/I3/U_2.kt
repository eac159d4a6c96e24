package I3

/** A handle's state (DispatchRunnable 11 runs its step only while [f] is false). */
class U_2 {
    @JvmField var f: Boolean = false
}
