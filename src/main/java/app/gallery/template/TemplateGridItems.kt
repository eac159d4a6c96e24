package app.gallery.template

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.events.GalleryEventHandler
import app.feed.PromptGroup
import app.feed.TemplateItem
import app.model.ModelIdEvent
import app.model.ModelSelection
import app.theme.AppPalette
import app.video.model.FeedGroup
import app.video.model.FeedGroupId
import app.ui.image.MediaImage

/**
 * A group's sticky header: its prompt, [width] wide (a packed IntOffset whose x is the group's width in pixels; 0:
 * the grid's width). A tap chooses the group. Guess: [galleryId] and [onEvent] are only handed on by the first
 * commit's version.
 */
@Composable
fun PromptHeader(
    group: PromptGroup,
    prompt: String,
    galleryId: String,
    onEvent: (Any) -> Unit,
    eventHandler: GalleryEventHandler,
    width: Long,
) {
    val widthPx = (width shr 32).toInt()
    val modifier = if (widthPx > 0) Modifier.width(with(LocalDensity.current) { widthPx.toDp() }) else Modifier.fillMaxWidth()
    Box(modifier.clickable { eventHandler.onGroupSelected(FeedGroupId(group.id)) }.padding(horizontal = itemSpacing.dp, vertical = 8.dp)) {
        titleText(prompt)
    }
}

/** A template's card: its title, outlined when its model is [selection]'s; a tap picks its model. */
@Composable
fun TemplateCardItem(
    item: TemplateItem,
    eventHandler: GalleryEventHandler,
    group: PromptGroup,
    onEvent: (Any) -> Unit,
    selection: ModelSelection,
    onSelect: (ModelSelection) -> Unit,
    colors: AppPalette,
) {
    val shape = RoundedCornerShape(16.dp)
    var modifier = Modifier.padding(4.dp)
    if (selection.modelId == item.modelId) modifier = modifier.border(2.dp, colors.primary, shape)
    Box(
        modifier.clickable {
            onSelect(ModelSelection(item.modelId))
            eventHandler.onModelSelected(ModelIdEvent(item.modelId))
        }.padding(12.dp),
    ) {
        Text(item.title, color = colors.onSurface)
    }
}

/**
 * A template's card in the templates' strip (galleryScreen), filling its carousel frame: the template's image (its
 * group's first post) with its prompt (the group's header) over it; a tap runs [onClick]. Guess: no file shows the card.
 */
@Composable
fun TemplateCard(group: FeedGroup, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.BottomStart) {
        MediaImage(group.posts.firstOrNull()?.image?.url, null, Modifier.fillMaxSize(), ContentScale.Crop)
        Text(group.header.orEmpty(), Modifier.padding(12.dp), color = Color.White)
    }
}
