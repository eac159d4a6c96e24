/*
 * Draws a SheetModel's title and body, one above the other, inside inComposer.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A sheet's content (ComposableContentWrapper kind 21): its title over its body. */
object SheetComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SheetContent(sheet: SheetModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        // A null modifier falls back to the bare Modifier.
        Column(modifier ?: Modifier) {
            // Only the title gets titleMedium; the body keeps Text's default style.
            Text(sheet.title, style = MaterialTheme.typography.titleMedium)
            Text(sheet.body)
        }
    }
}
