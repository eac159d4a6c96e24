/*
 * Lays out sections in a composer the caller supplies. Each function wraps its Column in
 * inComposer so the Compose calls inside use that composer. Each draws its own rows first and then
 * runs the caller's content lambda with flags 0.
 */
package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** Sections (app.compose3.ScreenContentLambda kinds 1 and 2). */
@Suppress("UNUSED_PARAMETER")
object SectionLayouts {
    /** A section: its label over its content. */
    @JvmStatic fun labeledSection(label: String, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        // A null modifier falls back to the empty Modifier.
        Column(modifier ?: Modifier) {
            Text(label, style = MaterialTheme.typography.titleSmall)
            content.invoke(currentComposer, 0)
        }
    }

    /** A grid of templates: each template's name, a tap hands it on, then the content. */
    @JvmStatic fun templateGrid(templates: List<*>, onClick: (Any?) -> Any?, content: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        Column {
            // Each row shows the template's toString(). A tap passes that same template object to
            // onClick, and the result is ignored.
            templates.forEach { template -> Text(template.toString(), Modifier.clickable { onClick(template) }) }
            content.invoke(currentComposer, 0)
        }
    }
}
