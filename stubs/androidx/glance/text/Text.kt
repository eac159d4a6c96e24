// Stand-in for androidx.glance.text (see androidx/glance/Glance.kt): widget text drawn by the served Compose.
package androidx.glance.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme

/** A widget font weight (100 to 900). */
class FontWeight(val value: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}

/** A widget text style: its colour, size and weight. */
class TextStyle(val color: androidx.glance.ColorProvider? = null, val fontSize: androidx.compose.ui.unit.TextUnit? = null, val fontWeight: FontWeight? = null)

@Composable
fun Text(text: String, modifier: GlanceModifier = GlanceModifier, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null) {
    BasicText(
        text, modifier.toCompose(androidx.compose.ui.Modifier),
        ComposeTextStyle(
            color = (style?.color ?: GlanceTheme.colors.primary).color,
            fontSize = style?.fontSize ?: androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = style?.fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.value) },
        ),
        maxLines = maxLines,
    )
}
