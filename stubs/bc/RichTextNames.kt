// compose-richtext's UI under its shrunk names (its richtext-ui JVM artifact is not served; the stand-in is
// com/halilibo/richtext/ui/RichText.kt): S_2 = RichTextScope; Q_2.b = the scope's Text, a plain line of text drawn in
// the current text style.
package bc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

typealias S_2 = com.halilibo.richtext.ui.RichTextScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Q_2 {
    /** Text(text, modifier, style, overflow, softWrap, maxLines); null, 0 and false keep the defaults (clip, wrap, unlimited). */
    @JvmStatic fun b(scope: S_2, text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int,
                     composer: Composer, changed: Int) =
        (@Composable {
            Text(
                text,
                modifier ?: Modifier,
                style = style ?: androidx.compose.material3.LocalTextStyle.current,
                overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
}
