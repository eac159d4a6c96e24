package app.flow.internal

/** kotlinx.coroutines.flow's internal symbols: NULL marks an accumulator that holds no value yet. */
object FlowSymbols {
    @JvmField val NULL = Any()
}
