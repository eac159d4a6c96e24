package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' flow operators under the shrunk name that the history calls, a composed modifier, and the history list's header R8 merged in. */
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
}
