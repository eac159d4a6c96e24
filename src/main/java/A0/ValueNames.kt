package A0

/** A value handed on (IndexedItemCallback kind 3) wrapping the D0.B_2 it was made from. */
data class v0_2(@JvmField val source: D0.B_2)
