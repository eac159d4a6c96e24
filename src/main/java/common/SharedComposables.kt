/*
 * Helpers that draw Compose content from non-composable callers: each casts a composable lambda to
 * its compiled (Composer, Int) form and invokes it with the caller's composer and a changed flag
 * of 0.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SharedComposables {
    /** stringResource(id) with the caller's composer. */
    @JvmStatic
    fun stringRes(composer: Composer, id: Int): String =
        (@Composable { androidx.compose.ui.res.stringResource(id) } as (Composer, Int) -> String)(composer, 0)

    /** A row of [entries], each drawn by [content] (a composable of one entry). */
    @JvmStatic
    fun detailsRow(entries: List<String>, modifier: Modifier, leading: Any?, trailing: Any?, content: @Composable (String) -> Unit,
        composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            // Each entry gets its own inner Row with 8 dp end padding, so neighbouring entries sit
            // 8 dp apart.
            Row(modifier) { entries.forEach { entry -> Row(Modifier.padding(end = 8.dp)) { content(entry) } } }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
