// Stand-in for vico's shapes (com.patrykandpatrick.vico:core), mapped onto Compose shapes when drawn.
package com.patrykandpatrick.vico.core.common.shape

open class CorneredShape(val corner: Corner) {
    class Corner(val percent: Int) {
        companion object {
            val Rounded = Corner(100)
            val Sharp = Corner(0)
        }
    }

    companion object {
        val Rectangle = CorneredShape(Corner.Sharp)
        val Pill = CorneredShape(Corner.Rounded)
    }
}

class MarkerCorneredShape(corner: Corner, val tickSizeDp: Float) : CorneredShape(corner)

/** A shape drawn as dashes of dashLength with gapLength between; fitStrategy fits them to the length drawn. */
class DashedShape(val shape: CorneredShape, val dashLengthDp: Float, val gapLengthDp: Float, val fitStrategy: FitStrategy) {
    enum class FitStrategy { Resize, Fixed }
}
