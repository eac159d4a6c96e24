package app.geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

// Compose's geometry under the names DispatchingFunction (kinds 9, 25) uses.

typealias Bounds = androidx.compose.ui.geometry.Rect

/** A rounded rectangle from its sides and corner radii. */
@Suppress("FunctionName")
fun RectHolder(
    left: Float, top: Float, right: Float, bottom: Float,
    topLeft: CornerRadius, topRight: CornerRadius, bottomRight: CornerRadius, bottomLeft: CornerRadius,
): RoundRect = RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)

/** A packed size (width high, height low, as float bits). */
object SizeHolder {
    @JvmStatic
    fun minDimension(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).minDimension
}
