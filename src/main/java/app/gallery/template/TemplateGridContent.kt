/*
 * Supplies the content of a lazy grid: an optional full-width top row, then, for each prompt
 * group, a sticky prompt header followed by one card per template item. Selection and per-group
 * sizes are read from shared MutableState, so writes made elsewhere recompose the grid. Each card
 * writes a new selection back into selectionState through the setter lambda.
 */
package app.gallery.template

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.events.GalleryEventHandler
import app.feed.PromptGroupList
import app.feed.PromptGroups
import app.model.ModelSelection
import app.theme.AppPalette
import d5.o_2
import d5.a

// Builds the grid: an optional top row, then for each group a sticky prompt header and its items
@OptIn(ExperimentalFoundationApi::class)
class TemplateGridContent(
    val header: (@Composable () -> Unit)?,
    val sections: PromptGroups,
    val colors: AppPalette,
    val eventHandler: GalleryEventHandler,
    val onEvent: (Any) -> Unit,
    val galleryId: String,
    val selectionState: MutableState<ModelSelection>,
    val sizes: MutableState<Map<String, o_2>>,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val header = header
        if (header != null) {
            // maxLineSpan makes the top row cover every column, whatever the column count.
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
                contentType = "top_row",
            ) {
                header()
            }
        }
        // The cast requires sections to be a PromptGroupList; any other PromptGroups
        // implementation throws here.
        for (group in (sections as PromptGroupList).groups) {
            // Selection is read once per group while the content is built, so every card in a
            // group receives the same snapshot value.
            val selection = selectionState.value
            // If sizes map has this group's id, use it; otherwise 0
            val groupWidth = sizes.value[group.id]?.a ?: 0L
            val prompt = group.prompt
            if (prompt != null) {
                // Groups without a prompt get no header, and their items follow the previous
                // group's items directly. Header keys are group ids and item keys are item ids,
                // and all of them share one grid, so they must not collide.
                scope.stickyHeader(key = group.id, contentType = "prompt") {
                    PromptHeader(group, prompt, galleryId, onEvent, eventHandler, groupWidth)
                }
            }

            // Grid items for this group's template items
            scope.items(group.items, key = { it.id }) { item ->
                TemplateCardItem(
                    item,
                    eventHandler,
                    group,
                    onEvent,
                    selection,
                    { selectionState.value = it },
                    colors,
                )
            }
        }
    }
}
