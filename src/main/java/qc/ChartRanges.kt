package qc

// The price chart's ranges under shrunk names (MultiActionLambda kind 13 updates them for a chart model): [E_2] the
// ranges the chart measures, [b_2] a model, [o_2.a] no ranges, [F_2] ranges ready.

/** A chart model: its series' values. */
class b_2(@JvmField val values: List<Double> = emptyList())

/** The ranges as they are measured: [a] min x, [b] max x, [c] the y ranges by axis, [d] the x step. */
class E_2 {
    @JvmField var a: Double? = null
    @JvmField var b: Double? = null
    @JvmField var c: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField var d: Double = 1.0
}

/** No ranges (no model). */
object o_2 {
    @JvmField val a: Any = Unit
}

/** Measured ranges. */
class F_2(@JvmField val ranges: E_2)
