package app.navstack

/** A back stack's entries and the entry shown for an index it doesn't hold (DispatchingFunction kind 6). */
class StackOwner(@JvmField val entries: List<Any?>, @JvmField val fallback: Any?)
