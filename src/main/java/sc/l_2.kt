package sc

/** A chart's host (MultiActionLambda kind 13): [a] the chart it measures with. */
class l_2(@JvmField val a: Any?)
