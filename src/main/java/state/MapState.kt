package state

/** A composition's map of entries in their insertion order (app/defaults/DefaultProvider.kt default 7). */
class MapState(val entries: MutableMap<Any?, Any?>)
