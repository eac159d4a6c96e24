package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    /** A rounded shape with the corners' radii in dp, in the order start-top, end-top, end-bottom, start-bottom. */
    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** A label and its number beside it; [emphasized] draws the number bold. */
    @JvmStatic
    @Composable
    fun LabeledValue(label: String, value: Long, emphasized: Boolean) {
        Row {
            BasicText("$label ")
            BasicText(value.toString(), style = TextStyle(fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal))
        }
    }
}
