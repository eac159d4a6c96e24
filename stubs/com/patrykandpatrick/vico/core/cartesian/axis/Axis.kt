// Stand-in for vico's axes (com.patrykandpatrick.vico:core): each keeps its label formatter.
package com.patrykandpatrick.vico.core.cartesian.axis

import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

abstract class Axis(val valueFormatter: CartesianValueFormatter) {
    /**
     * Vico also has Vertical.End and Horizontal.Top; this stub has only Start and Bottom.
     */
    sealed class Position {
        sealed class Vertical : Position() {
            object Start : Vertical()
        }
        object Bottom : Position()
    }
}

class VerticalAxis(valueFormatter: CartesianValueFormatter) : Axis(valueFormatter) {
    companion object
}

class HorizontalAxis(valueFormatter: CartesianValueFormatter) : Axis(valueFormatter) {
    companion object
}
