package constraints

/** A work constraint's controller over its [source] tracker (or executor), by [kind] (ControllerList's second constructor). */
class ConstraintTracker(val source: Any?, val kind: Int = 1)

/** The network constraint's controller over the task [executor]. */
class NetworkTracker(val executor: Any?)

/** The battery constraint's controller over the task [executor]. */
class BatteryTracker(val executor: Any?)
