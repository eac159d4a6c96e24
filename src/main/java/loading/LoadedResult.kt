package loading

/** A loaded value (TaskDispatcher kind 19). */
class LoadedResult(@JvmField val value: Any?)
