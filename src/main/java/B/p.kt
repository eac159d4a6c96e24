package B

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over two captured values, switching on kind: 19 the recently
 *  deleted page's body (state, onEvent), 14 the screen top
 *  bar's title (navigator, screen): the screen's title. As a lazy item (item scope, composer, changed): 16 the
 *  history list's end (list, event sink): reached, it asks the sink for the next page (guess: the list builder adds it
 *  while more pages remain); 28 the share links' loading row (load more, state): a spinner that asks for more; as a sheet's content (scope,
 *  composer, changed): 20 the recently deleted page's sheet (onEvent, sheet). */
class p(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            19 -> {
                // The recently deleted page's body (r8/FeedbackEvent.recentlyDeletedContent): the empty state or the
                // items, and the sheet.
                val state = first as recentlydeleted.H_2
                @Suppress("UNCHECKED_CAST")
                val onEvent = second as Function1<Any?, Any?>
                if (state.a.a.isEmpty()) {
                    r8.FeedbackEvent.ComposeBoolean(state.a, composer, 0)
                } else {
                    r8.FeedbackEvent.itemList(state.a, onEvent, true, { onEvent(recentlydeleted.SelectionCleared) },
                        androidx.compose.ui.Modifier, composer, 0)
                }
                r8.FeedbackEvent.bottomSheet(state.b, onEvent, composer, 0)
            }
            else -> {
                val screen = second as Oc.u
                (@Composable { Text(screen.title) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (kind) {
            20 -> {
                // The recently deleted page's sheet (r8/FeedbackEvent.bottomSheet): the item, restore and delete.
                // Guess: the texts.
                val onEvent = first as (Any?) -> Any?
                val sheet = second as u0.D_2
                (@Composable {
                    androidx.compose.foundation.layout.Column {
                        Text(sheet.item.toString())
                        androidx.compose.material3.TextButton({ onEvent(recentlydeleted.RestoreRequested) }) { Text("Restore") }
                        androidx.compose.material3.TextButton({ onEvent(recentlydeleted.DeleteRequested) }) { Text("Delete") }
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            28 -> {
                // The share links' loading row (app/nav2/ActionLambda kind 5): a spinner that asks for the next page.
                val onLoading = first as () -> Any?
                (@Composable {
                    androidx.compose.runtime.LaunchedEffect(second) { onLoading() }
                    androidx.compose.material3.CircularProgressIndicator()
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                val list = first as List<*>
                val sink = second as (Any?) -> Any?
                (@Composable { androidx.compose.runtime.LaunchedEffect(list.size) { sink(app.history.OnItemsEndReached) } }
                    as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }
}
