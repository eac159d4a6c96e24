package W0

/** An event whose value [Y] DispatchRunnable's last case hands to its state. */
class f_2(@JvmField val Y: Any?)
