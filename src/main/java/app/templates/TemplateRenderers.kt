/*
 * Draws a video template's card through the renderer's content call and fills its strings from the
 * connection state. It is drawn either as a tappable card with the fixed title "Template" or under
 * a title the caller gives.
 */
package app.templates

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

/** A video template (app.compose3.ScreenContentLambda kinds 11 and 12). */
@Suppress("UNUSED_PARAMETER")
object TemplateRenderers {
    /** The template's card; a tap hands the connection on. Guess: its texts are placeholders. */
    @JvmStatic fun TemplateItem(item: app.ui.callbacks2.VideoItemRenderer, connection: app.video.model.ConnectionState, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A tap hands on the connection, not the item. The status string is "Connected" only
            // while connection.connected holds and is empty otherwise, and the last string passed
            // is always empty.
            Column(Modifier.clickable { onClick(connection) }) { item.content(0, currentComposer, null, "Template", if (connection.connected) "Connected" else "", "") }
        }

    /** The template's card under its title. */
    @JvmStatic fun TemplateContent(item: app.ui.callbacks2.VideoItemRenderer, title: String, connection: app.video.model.ConnectionState, composer: Composer, changed: Int) =
        inComposer(composer) { item.content(0, currentComposer, null, title, if (connection.connected) "Connected" else "", "") }
}
