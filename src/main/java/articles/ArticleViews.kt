/*
 * Draws an article header as a column: the title in the theme's medium title style, then the body
 * below it.
 */
package articles

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ArticleViews {
    /** An article's header: its title over its body. */
    @JvmStatic
    fun header(title: String, body: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        (@Composable {
            // A null modifier falls back to the empty Modifier.
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // With a null body, only the title is drawn.
                if (body != null) Text(body)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
