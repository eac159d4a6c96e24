package app.charts

import com.patrykandpatrick.vico.core.cartesian.j_2
import java.text.NumberFormat
import qc.v_2

/**
 * Axis labels take their grouping, locale and fraction digits from the supplied NumberFormat.
 */
class NumberAxisFormatter(val numberFormat: NumberFormat) : v_2 {

    override fun a(context: j_2, value: Double): String =
        numberFormat.format(value)
}
