package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A shape whose corners are rounded by [radius] dp. */
fun cornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
