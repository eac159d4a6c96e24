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
