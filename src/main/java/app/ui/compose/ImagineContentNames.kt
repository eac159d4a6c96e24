package app.ui.compose

// The members ImagineContentLambda calls in their Android-compiled form: the composer's skip and group calls,
// and the list rows it draws (the image options card, a chat message's inline content, a tile).

import ai.x.grok.image.ui.internal.ImageOptionsCard
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.ChatMessage
import app.compose.support.ComposeSupport
import app.images.ImageModel
import app.maps.ui.MapsComposeHelpers
import app.state.InlineContentState
import app.ui.image.MediaImage
import app.video.model.FeedItem

fun Composer.skipping(): Boolean = skipping

/** shouldExecute with its arguments in the compiled order: the flags' low bit, then whether the parameters changed. */
@OptIn(InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Ends the current (replace) group. */
@Suppress("UNUSED_PARAMETER")
fun Composer.end(isNode: Boolean) = endReplaceGroup()

/** The composer's restartable replace group: starts it and reads its remembered value. */
object ComposerConstants {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun restartReplaceGroup(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** The last index of [list] (-1 when empty). */
fun ImageListKeys.lastIndex(list: List<*>): Int = list.lastIndex

/**
 * A feed item's card in the library grid: its image (described by the attachment's title) over its prompt; a tap hands the item to
 * [onAction]. Guess: no file shows the card, so the event and state callbacks, the index and the source are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageOptionsCard.content(item: FeedItem, onAction: (Any?) -> Any?, onEvent: (Any?, Any?) -> Any?, attachment: app.media.Attachment,
                             onState: (Any?) -> Any?, index: Int, source: String, modifier: Modifier, a8: Any?, composer: Composer,
                             changed: Int, changed1: Int) = inComposer(composer) {
    Column(modifier.clickable { onAction(item) }.padding(4.dp)) {
        MediaImage(item.image?.url, attachment.title, Modifier.fillMaxWidth().aspectRatio(1f), ContentScale.Crop)
        Text(item.prompt, maxLines = 2)
    }
}

/** A chat message's inline content: its text. Guess: the state and the action are not read. */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeSupport.inlineContent(message: ChatMessage, state: InlineContentState, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
    inComposer(composer) { Text(message.text) }

/** An image tile: the image of its source, described by its key, outlined while [selected], with [content] over it; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MapsComposeHelpers.tile(model: ImageModel, onClick: () -> Any?, modifier: Modifier, a3: Any?, a4: Boolean, selected: Boolean, a6: Boolean,
                            content: Any?, a8: Any?, composer: Composer, changed: Int, changed1: Int) = inComposer(composer) {
    Box(modifier.aspectRatio(1f).background(Color.DarkGray).then(if (selected) Modifier.border(2.dp, Color.White) else Modifier)
        .clickable { onClick() }) {
        MediaImage(model.source, model.ref.key, Modifier.matchParentSize(), ContentScale.Crop)
        androidx.compose.foundation.layout.Row(Modifier.align(androidx.compose.ui.Alignment.BottomEnd)) {
            (content as? androidx.compose.runtime.internal.ComposableLambda)?.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
