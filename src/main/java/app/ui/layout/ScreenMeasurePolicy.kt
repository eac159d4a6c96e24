package app.ui.layout

import androidx.compose.ui.layout.MeasurePolicy

/** A screen's children laid over each other at the screen's size (MapRenderHelpers.renderScreenWithLoader: a screen and its loader). */
val ScreenMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
    layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
}
