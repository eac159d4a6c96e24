package app.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
}
