package app.ui.util

import ai.x.grok.R
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.currentComposer
import app.reasoning.ui.ModeDropdownContent
import app.reasoning.ui.OptionsMode
import app.reasoning.ui.ReasoningMode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.reasoning.ui.ModePredicateAnd
import app.video.model.VideoGenConfig
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode

/** The video mode picker's pieces, called with their composer. */
object ComposeUtilsKt {
    /** One menu row a mode, by its shown name; a click picks the mode ([itemRenderer]) and then closes the menu ([onItemClick]). */
    @JvmStatic
    fun modeOptionList(
        items: List<VideoGenMode>,
        onItemClick: () -> Unit,
        itemRenderer: (VideoGenMode) -> Unit,
        composer: Composer,
        changedFlags: Int,
    ) {
        (@Composable {
            for (mode in items) {
                val name = when (mode) {
                    is VideoMode -> mode.displayName
                    is GalleryItem -> mode.modeDetail ?: stringResource(R.string.video_mode_custom)
                }
                DropdownMenuItem(text = { Text(name) }, onClick = { itemRenderer(mode); onItemClick() })
            }
        } as (Composer, Int) -> Unit)(composer, changedFlags)
    }

    /**
     * The video mode menu while [expanded]: the modes of [config] that [filter] lets through (a pick goes to
     * [onModeSelected], then [onDismiss] closes the menu) and the upscale, remix and extend actions where [showUpscale],
     * [showRemix] and [showExtend] hold (ModeDropdownContent); a tap outside dismisses it too.
     */
    @JvmStatic
    fun StatusCard(
        expanded: Boolean,
        showUpscale: Boolean,
        showRemix: Boolean,
        showExtend: Boolean,
        filter: ModePredicateAnd,
        config: VideoGenConfig,
        onModeSelected: (VideoGenMode) -> Unit,
        onDismiss: () -> Unit,
        onUpscale: () -> Unit,
        onRemix: () -> Unit,
        onExtend: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        (@Composable {
            DropdownMenu(expanded, onDismiss) {
                ModeDropdownContent(filter, config, onDismiss, onModeSelected, showUpscale, showRemix, showExtend, onUpscale, onRemix, onExtend)
                    .invoke(this, currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The video button of [mode] (its icon; "Video options" once a video is selected, else "Make video": placeholder
     * texts) and the mode menu it opens (StatusCard): a mode picked goes to [onModeSelected]; the upscale, remix and
     * extend actions show where [showUpscale], [showRemix] and [showExtend] hold.
     */
    @JvmStatic
    fun ResponseSection(
        mode: ReasoningMode,
        showUpscale: Boolean,
        showRemix: Boolean,
        showExtend: Boolean,
        onModeSelected: (VideoGenMode) -> Unit,
        onUpscale: () -> Unit,
        onRemix: () -> Unit,
        onExtend: () -> Unit,
        config: VideoGenConfig,
        filter: ModePredicateAnd,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable {
            var expanded by remember { mutableStateOf(false) }
            Box {
                Button({ expanded = true }) {
                    AppIcon(mode.icon, null, Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(if (mode is OptionsMode) "Video options" else "Make video")
                }
                StatusCard(expanded, showUpscale, showRemix, showExtend, filter, config, onModeSelected, { expanded = false },
                    onUpscale, onRemix, onExtend, currentComposer, 0, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
    /** A conversation's title row (BooleanComposableDispatcher kind 11), bold while [selected]; a tap hands the item on. */
    @JvmStatic
    fun ConversationTitleItem(item: app.history.ListItem, selected: Boolean, onClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            Text(item.title, (modifier ?: Modifier).clickable { onClick(item) },
                fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
        }
    /** A screen's content inside the padding (ComposableDispatcher kind 20). Guess: the two actions are not read while the state draws itself. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ScreenContent(state: screens.ScreenState, padding: androidx.compose.foundation.layout.PaddingValues, modifier: Modifier?, onEvent: (Any?) -> Any?,
                      onNavigate: (Any?) -> Any?, composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        Box((modifier ?: Modifier).padding(padding)) { screens.ScreenContent(state) }
    }

    /** The history list (ComposableDispatcher kind 21): each conversation's title; a tap hands it on, a long press hands it to [onLongClick]. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun AnimatedHistoryList(state: Any, padding: androidx.compose.foundation.layout.PaddingValues, onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?,
                            modifier: Modifier?, composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        val items = (state as app.history.HistoryListState).items
        androidx.compose.foundation.lazy.LazyColumn(modifier ?: Modifier, contentPadding = padding) {
            items(items.size) { index ->
                val item = items[index]
                Text(item.historyItem.title, Modifier.combinedClickable(onLongClick = { onLongClick(item) }) { onClick(item) }.animateItem())
            }
        }
    }

    /** Search results (ComposableDispatcher kind 23): the first list, then the second; a tap hands the title and the agent on. */
    @JvmStatic
    fun SearchResultsList(first: results.ResultList, second: results.ResultList, agent: chat.card.Agent, onClick: (Any?, Any?) -> Any?, modifier: Modifier?,
                          composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
            (first.titles + second.titles).forEach { title -> Text(title, Modifier.clickable { onClick(title, agent) }) }
        }
    }
    /** A scaffold (app.compose3.ScreenContentLambda kind 24): its title inside the padding. */
    @JvmStatic
    fun ScaffoldContent(state: app.scaffold.ScaffoldState, padding: androidx.compose.foundation.layout.PaddingValues, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui.compose.inComposer(composer) { Text(state.title, (modifier ?: Modifier).padding(padding)) }
}
