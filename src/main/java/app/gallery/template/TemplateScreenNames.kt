/*
 * Adapts composable content to calls that pass the composer explicitly: render shows the title
 * text through a cast lambda, and indexedItem pads each strip item according to its position.
 */
package app.gallery.template

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/** The template screen's title text, and the template strip's item, called with its composer (WidgetContent 17). */
object TemplateScreens {
    /**
     * A null text shows as empty, and the changed argument is ignored, with 0 passed in its place.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun render(text: String?, composer: Composer, changed: Int) =
        (@Composable { titleText(text.orEmpty()) } as (Composer, Int) -> Unit)(composer, 0)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun indexedItem(index: Int, count: Int, content: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        // Ends get 16dp on their outer side and 4dp between items: with count 3, item 0 pads 16/4,
        // item 2 pads 4/16, and a lone item gets 16 on both sides.
        Box(Modifier.padding(start = if (index == 0) 16.dp else 4.dp, end = if (index == count - 1) 16.dp else 4.dp)) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
