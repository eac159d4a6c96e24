package app.tasks3

import androidx.compose.runtime.MutableFloatState

/** A scroller's offset kept in [0, max] (MultiLambda kind 11): [a] the offset, [b] the max. */
class c1_2(@JvmField val a: MutableFloatState, @JvmField val b: MutableFloatState)
