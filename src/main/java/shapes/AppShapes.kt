package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's shapes: a thumbnail's rounded corners. */
object AppShapes {
    @JvmField val thumbnailShape: Lazy<Shape> = lazy { RoundedCornerShape(12.dp) }
}
