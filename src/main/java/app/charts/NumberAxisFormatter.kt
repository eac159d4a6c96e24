/*
 * Axis formatter that prints each value with numberFormat, ignoring the measuring context and the
 * axis position.
 */
package app.charts

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext as j_2
import java.text.NumberFormat
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter as v_2

class NumberAxisFormatter(val numberFormat: NumberFormat) : v_2 {

    override fun format(context: j_2, value: Double, verticalAxisPosition: com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical?): String =
        numberFormat.format(value)
}
