// Stand-in for vico's drawing components and their fills (com.patrykandpatrick.vico:core).
package com.patrykandpatrick.vico.core.common.component

import android.text.Layout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.common.shape.CorneredShape

class Fill(val color: Color) {
    companion object {
        val Transparent = Fill(Color.Transparent)
    }
}

class Insets(val horizontal: Dp, val vertical: Dp) {
    /** Start, top, end and bottom in dp; the stand-in keeps the start and top. */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(Dp(start), Dp(top))

    companion object {
        val Zero = Insets(Dp(0f), Dp(0f))
    }
}

class ShapeComponent(val fill: Fill, val shape: CorneredShape, val strokeFill: Fill?, val strokeThickness: Dp)

class LineComponent(val fill: Fill, val thickness: Dp)

class TextComponent(val color: Color, val textAlignment: Layout.Alignment, val padding: Insets, val background: ShapeComponent?)
