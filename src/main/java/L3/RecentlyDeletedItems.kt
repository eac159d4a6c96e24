package L3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/** The recently deleted items' list content (r8/FeedbackEvent.itemList): a row an item, its text; a tap, while
 *  [enabled], opens the item's sheet (onEvent with the item). Guesses: what a row shows and what a tap sends;
 *  [onDismiss] is not read by the rows. */
class h_2(
    @JvmField val state: recentlydeleted.Z_2,
    @JvmField val enabled: Boolean,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val onDismiss: Function0<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.a.size) { index ->
            val item = state.a[index]
            androidx.compose.material3.Text(
                item.toString(),
                if (enabled) Modifier.clickable { onEvent(u0.D_2(item)) } else Modifier,
            )
        }
    }
}
