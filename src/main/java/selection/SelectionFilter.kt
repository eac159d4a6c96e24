package selection

/** The keys whose entries a tracker leaves out. */
class SelectionFilter(@JvmField val excluded: Set<Any?>)
