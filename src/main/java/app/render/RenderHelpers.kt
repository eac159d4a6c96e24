/*
 * Draws a message as one tappable column: a line of text, then an optional content lambda, run at
 * once under the caller's composer.
 */
package app.render

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

/** A message's content: its streamed text (the message's own until the stream has some), then [content]; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object RenderHelpers {
    @JvmStatic
    fun renderMessageContent(changed: Int, defaults: Int, message: MessageUpdater, composer: Composer, modifier: Modifier?, pages: vb.c_2?,
                             stream: stream.StreamUseCase?, onClick: () -> Any?, content: Function2<*, *, *>?, streaming: Boolean) =
        (@Composable {
            // A null modifier falls back to the empty Modifier. The trailing content is drawn only
            // when it is a (Composer, Int) lambda; anything else is skipped.
            Column((modifier ?: Modifier).clickable { onClick() }) {
                // collectAsState follows the stream's text while this is composed. With no stream,
                // streamed is null.
                val streamed = stream?.text?.collectAsState()?.value
                // Streamed text replaces the message's own text only while streaming and
                // non-empty: streaming with "" so far still shows message.text.
                Text(if (streaming && !streamed.isNullOrEmpty()) streamed else message.text)
                (content as? (Composer, Int) -> Any?)?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
