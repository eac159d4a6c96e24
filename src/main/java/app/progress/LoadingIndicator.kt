package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import indicator.IndicatorSpec

/** The app's spinner in [color] (the task screen's loading state). */
@Composable
fun LoadingIndicator(color: Color, modifier: Modifier = Modifier) =
    components.LoadingIndicator(modifier, null, null, IndicatorSpec(32), color, null, null)
