/*
 * Forwards a text call from Java callers to P3.J5_2.b, argument for argument and in the same
 * order, including the composer, both changed-flag words and the defaults mask.
 */
package app.render

/** material3's Text with every argument, the changed flags and the defaults mask, as app/render's tooltip text calls it. */
object TextComponents {
    /**
     * The only check is text!!, which throws NullPointerException on a null text before anything
     * is forwarded; every other value, nullable or not, passes through unchanged.
     */
    @JvmStatic
    fun text(text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, autoSize: androidx.compose.foundation.text.TextAutoSize?,
             fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
             fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, decoration: androidx.compose.ui.text.style.TextDecoration?,
             align: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Function1<androidx.compose.ui.text.TextLayoutResult, Unit>?, style: androidx.compose.ui.text.TextStyle?,
             composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        P3.J5_2.b(text!!, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
