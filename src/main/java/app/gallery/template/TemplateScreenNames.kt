package app.gallery.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The template screen's title text, called with its composer (WidgetContent 17). */
object TemplateScreens {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun render(text: String?, composer: Composer, changed: Int) =
        (@Composable { titleText(text.orEmpty()) } as (Composer, Int) -> Unit)(composer, 0)
}
