// Stand-in for vico's model types (com.patrykandpatrick.vico:core): a producer holding line series
// that transactions replace, a fixed range provider and the value formatter interface.
package com.patrykandpatrick.vico.core.cartesian.data

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One line: its x and y values in order. */
class LineSeries(val x: List<Double>, val y: List<Double>)

class CartesianChartModelProducer {
    private val series = MutableStateFlow<List<LineSeries>?>(null)

    /** The series of the last finished transaction, null before the first. */
    val model: StateFlow<List<LineSeries>?> get() = series

    suspend fun runTransaction(block: Transaction.() -> Unit) {
        val transaction = Transaction()
        transaction.block()
        series.value = transaction.lines
    }

    class Transaction {
        internal val lines = ArrayList<LineSeries>()
    }
}

class LineSeriesBuilder internal constructor(private val into: MutableList<LineSeries>) {
    fun series(x: Collection<Number>, y: Collection<Number>) {
        require(x.size == y.size) { "x and y must have the same size" }
        into.add(LineSeries(x.map { it.toDouble() }, y.map { it.toDouble() }))
    }
}

fun CartesianChartModelProducer.Transaction.lineSeries(block: LineSeriesBuilder.() -> Unit) {
    LineSeriesBuilder(lines).block()
}

/** Fixes the y range where a bound is given; a null bound follows the data. */
class CartesianLayerRangeProvider private constructor(val minY: Double?, val maxY: Double?) {
    companion object {
        fun fixed(minY: Double? = null, maxY: Double? = null): CartesianLayerRangeProvider = CartesianLayerRangeProvider(minY, maxY)
    }
}

fun interface CartesianValueFormatter {
    fun format(context: CartesianMeasuringContext, value: Double, verticalAxisPosition: Axis.Position.Vertical?): CharSequence
}
