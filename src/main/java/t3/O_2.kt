package t3

/** A pager's scroll step's scope (MultiLambda kind 7): [b] the pager it moves. */
class O_2(@JvmField val b: androidx.compose.foundation.pager.PagerState)
