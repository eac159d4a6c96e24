package d5

/** Dp.roundToPx() for a Dp value (an arrangement's spacing). */
fun androidx.compose.ui.unit.Density.B0(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()
