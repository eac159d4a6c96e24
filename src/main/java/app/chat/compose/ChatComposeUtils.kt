package app.chat.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import app.video.model.MediaKind

/** Tabs over the chat's and image page's modes. */
object ChatComposeUtils {
    /** One chip a mode ([modes]), [selected] marked; a tap hands its mode to [onModeChange]. Labels are placeholders. */
    @Composable
    fun ModeTabs(modes: List<MediaKind>, selected: MediaKind, onModeChange: (MediaKind) -> Unit, modifier: Modifier) {
        Row(modifier) {
            modes.forEach { mode ->
                FilterChip(
                    selected = mode == selected,
                    onClick = { onModeChange(mode) },
                    label = {
                        Text(when (mode) {
                            MediaKind.IMAGE -> "Image"
                            MediaKind.VIDEO -> "Video"
                            MediaKind.HD_VIDEO -> "HD"
                            MediaKind.SUGGESTION_VIDEO -> "Suggested"
                        })
                    },
                )
            }
        }
    }

    /** Two lists (SwitchedComposableLambda case 0): the chosen items, then the others; a tap hands an item to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SelectionLists(chosen: ArrayList<Any?>, others: ArrayList<Any?>, onSelect: (Any?) -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Column(modifier) {
                (chosen + others).forEach { item -> Text(item.toString(), Modifier.clickable { onSelect(item) }) }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** A list in a shared-transition scope (SwitchedComposableLambda case 13): its [content] (composer, changed) in a column; guess: the items are the content's. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ScopedList(scope: app.transition.AnimatedSharedScope, items: List<Any?>, modifier: Modifier, content: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Column(modifier) { content(androidx.compose.runtime.currentComposer, 0) }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    /** The chat screen (ComposableDispatcher kind 22): the conversation's answers inside the padding. Guess: the pages' navigation is not read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ChatScreenContent(scope: app.transition.AnimatedSharedScope, component: chat.card.ChatComponent, navigation: vb.c_2, padding: androidx.compose.foundation.layout.PaddingValues,
                          modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.runtime.key(component.state.collectAsState().value) {
            androidx.compose.foundation.lazy.LazyColumn(modifier, contentPadding = padding) {
                val turns = component.turns()
                items(turns.size) { index -> turns[index].agent?.let { androidx.compose.material3.Text(it.text) } }
            }
        }
    }
}
