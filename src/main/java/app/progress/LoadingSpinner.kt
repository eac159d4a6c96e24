package app.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small spinner in [color], its ring [strokeWidth] dp wide. */
@Composable
fun LoadingSpinner(modifier: Modifier, color: Color, strokeWidth: Int) =
    CircularProgressIndicator(modifier, color, strokeWidth.dp)
