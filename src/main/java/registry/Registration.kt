package registry

/** A listener registered with a source under a key. */
class Registration(@JvmField val key: Any?, @JvmField val listener: (Any?) -> Unit)
