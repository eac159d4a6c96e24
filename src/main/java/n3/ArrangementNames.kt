package n3

// Padding values and arrangements as app.places.map.ActionHandlerLambda's staggered-grid cases call them (dp as Floats).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** calculateTopPadding and calculateBottomPadding. */
fun PaddingValues.a(): Float = calculateTopPadding().value
fun PaddingValues.c(): Float = calculateBottomPadding().value

/** Density.arrange(totalSize, sizes, outPositions) of a vertical arrangement. */
fun Arrangement.Vertical.arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, outPositions) }

/** Density.arrange(totalSize, sizes, layoutDirection, outPositions) of a horizontal arrangement. */
fun Arrangement.Horizontal.a(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
