package chatui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.history.ListItem
import app.transition.AnimatedSharedScope
import app.ui.compose.inComposer
import messages.MessageOptions

/** A message's text and a conversation's thumbnail (ComposableDispatcher kinds 0 and 19), drawn plainly. */
object ComposeSupport {
    /** The message's text under its sender, each on one line when the options ask for it. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun MessageText(density: Density, sender: String, text: String, modifier: Modifier?, options: MessageOptions, composer: Composer, changed: Int) =
        inComposer(composer) {
            val lines = if (options.singleLine) 1 else Int.MAX_VALUE
            Column(modifier ?: Modifier) {
                Text(sender, style = MaterialTheme.typography.labelMedium, maxLines = 1)
                Text(text, maxLines = lines)
            }
        }

    /** A conversation's thumbnail: a grey tile with its title; a tap opens it, a long press runs [onLongClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ImageThumbnail(scope: AnimatedSharedScope, item: ListItem, onClick: () -> Any?, onLongClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Box((modifier ?: Modifier).size(96.dp).background(Color.DarkGray).combinedClickable(onLongClick = { onLongClick() }) { onClick() }) {
                Text(item.title, color = Color.White, maxLines = 2)
            }
        }
}
