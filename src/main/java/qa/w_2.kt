package qa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.history.ListItem

/** The history's composables under their shrunk names, called with the composer as the decompiled rows call them. */
object w_2 {
    /** A citation chip: its [title] over its [subtitle], on [modifier] (its click). The scope and the fifth argument
     *  are not read. Guess: no file shows more of the chip. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(scope: Any?, title: String?, subtitle: String?, modifier: Modifier, extra: Any?, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Column(modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                if (title != null) Text(title, fontWeight = FontWeight.Bold, maxLines = 1)
                if (subtitle != null) Text(subtitle, maxLines = 1)
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * One conversation row (app/history/HistoryItemRow.kt): its title, bold while it is the open
     * conversation, and its menu button; a click opens it. A row that is loading takes no clicks.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(item: ListItem, isSelected: Boolean, onClick: rf.a_2, onMenuClick: rf.a_2, onDelete: rf.c_2, onEdit: rf.a_2, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { HistoryRow(item, isSelected, onClick, onMenuClick, modifier) } as (Composer, Int) -> Unit)(composer, 0)

    /** The line between the history's pinned and other conversations. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        (@Composable { androidx.compose.material3.HorizontalDivider(modifier.padding(vertical = 8.dp)) } as (Composer, Int) -> Unit)(composer, 0)

    /** The history's footer: [text] under the last page; the third and fourth arguments are null at the one caller (defaults, mask 12). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun I(text: String, modifier: Modifier, unused2: Any?, unused3: Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable { Text(text, modifier.fillMaxWidth().padding(16.dp), color = app.theme.AppTheme.colors.textSecondary) } as (Composer, Int) -> Unit)(composer, 0)

    /** DisposableEffect(key1, key2, key3, effect) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(key1: Any?, key2: Any?, key3: Any?, effect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val block = effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult
        (@Composable { androidx.compose.runtime.DisposableEffect(key1, key2, key3, block) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A cover's box: at [aspectRatio] when there is one, else the full width. */
    @JvmStatic
    fun L(modifier: Modifier, aspectRatio: Float?, composer: Composer): Modifier =
        if (aspectRatio != null) modifier.aspectRatio(aspectRatio) else modifier.fillMaxWidth()

    /** An image request's transformation: whether the image fades in once loaded. */
    @JvmStatic
    fun l0(crossfade: Boolean): Any = crossfade
}

@Composable
private fun HistoryRow(item: ListItem, isSelected: Boolean, onClick: () -> Any?, onMenuClick: () -> Any?, modifier: Modifier) {
    val enabled = item.isEnabled && !item.isLoading
    Row(modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.title, Modifier.weight(1f), fontWeight = if (isSelected) FontWeight.Bold else null, maxLines = 1)
        Text("More", Modifier.clickable(enabled) { onMenuClick() }.padding(horizontal = 8.dp))
    }
}
