package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' flow operators under the shrunk name that the history calls, a composed modifier, the history list's header and a styled, clipped box R8 merged in. */
object k0_2 {
    /** The history list's header: the [titleId] string over the [messageId] string; the third argument is 0 and [flag] false at the one caller. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun n(titleId: Int, messageId: Int, unused: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, flag: Boolean) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier.then(androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 12.dp))) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(titleId), style = app.theme.AppTheme.typography.titleMedium)
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(messageId), color = app.theme.AppTheme.colors.textSecondary, style = app.theme.AppTheme.typography.bodySmall)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** The latest values of both flows, as a pair. */
    @JvmStatic
    fun <A, B> O(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second, ::Pair)

    /** The survey text field's modifier as it is composed. Guess: no file shows what the composed modifier adds, so
     *  the field keeps the one it is given. */
    @JvmStatic
    fun V(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    /** A box on [modifier] clipped to [shape] whose [content] (composer, changed) takes [style] as its text style. Guess
     *  from its one caller (the widget section's label): no file shows more of what it draws. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun x(modifier: androidx.compose.ui.Modifier, style: androidx.compose.ui.text.TextStyle, shape: androidx.compose.ui.graphics.Shape, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Box(modifier.clip(shape)) {
                androidx.compose.material3.ProvideTextStyle(style) { (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
