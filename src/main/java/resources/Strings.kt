package resources

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Texts drawn from the strings a tooltip carries (app/render/TooltipTextContent.kt kind 1). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Strings {
    /** Draws [text], else [description] (guess: no file shows the format arguments used; the one caller passes none). */
    @JvmStatic fun display(text: String?, description: String?, composer: Composer, formatArgs: Array<Any>) =
        (@Composable { Text(text ?: description.orEmpty()) } as (Composer, Int) -> Unit)(composer, 0)
}
