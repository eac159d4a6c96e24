/*
 * Runs a composable body directly on a Composer the caller hands in, so UiUtilsKt.ActionRow can
 * draw the row without being composable itself.
 */
package app.ui.util2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import requests.CollectorWrapper

/** UiUtilsKt.ActionRow's body: the item's label; a tap runs [onClick]. */
internal object ActionRows {
    /**
     * The lambda is cast to its (Composer, Int) form and run with 0 in place of changed, so the
     * caller's flags go unused; onClick's return value is dropped.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun actionRow(item: CollectorWrapper, onClick: () -> Any?, composer: Composer, changed: Int) =
        (@Composable { Text(item.label, Modifier.clickable { onClick() }) } as (Composer, Int) -> Unit)(composer, 0)
}
