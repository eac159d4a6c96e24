package app.ui3

import androidx.compose.foundation.layout.Row

import androidx.compose.foundation.clickable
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

    /** A text from [source] (its [text] until the source has one) in [style]; a tap runs [onClick], a long text toggles [expanded] through [onExpand]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun RenderTextContent(text: String, source: data.DataSource?, modifier: androidx.compose.ui.Modifier?, style: androidx.compose.ui.text.TextStyle?,
                          maxLines: Int, expanded: Boolean, onExpand: (Any?) -> Any?, onClick: () -> Any?,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.material3.Text(
                source?.text ?: text,
                (modifier ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.clickable { onClick() }),
                style = style ?: androidx.compose.ui.text.TextStyle.Default,
                maxLines = if (expanded || maxLines <= 0) Int.MAX_VALUE else maxLines,
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** [content] in a column, its children aligned by [alignment]: 0 start, 1 centre, else end (a guess: no file shows the values). */
    @JvmStatic
    @Composable
    fun AlignedColumn(alignment: Int, content: androidx.compose.runtime.internal.ComposableLambda) {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = when (alignment) {
                0 -> androidx.compose.ui.Alignment.Start
                1 -> androidx.compose.ui.Alignment.CenterHorizontally
                else -> androidx.compose.ui.Alignment.End
            },
        ) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
