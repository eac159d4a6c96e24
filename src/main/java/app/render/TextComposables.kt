package app.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Text drawn in a colour passed packed (Compose's Color value as a Long). */
object TextComposables {
    @Composable
    fun text(text: String, color: Long) {
        Text(text, color = Color(color.toULong()))
    }

    /** Material 3 Text with every argument, the changed flags and the defaults mask, as the Java callers pass them (P3.J5_2.b). */
    @JvmStatic
    @JvmName("text")
    fun text(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, autoSize: androidx.compose.foundation.text.TextAutoSize?,
             fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
             fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, decoration: androidx.compose.ui.text.style.TextDecoration?,
             align: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Function1<androidx.compose.ui.text.TextLayoutResult, Unit>?, style: androidx.compose.ui.text.TextStyle?,
             composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        P3.J5_2.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
    /**
     * material3's Text in its full argument order, as the Java callers (app.reasoning.ui's LabelledContent and
     * ReasoningBarComposables) call it with the composer: the last argument is the packed text colour, null for the
     * content colour. Every caller defaults all the others (mask bits 1 to 16), so they are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, textColor: Long?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color = if (textColor != null) Color(textColor.toULong()) else Color.Unspecified)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
