/*
 * Gives code that holds a Composer two composable helpers: a fixed 8 dp horizontal gap, and string
 * lookup through common.SharedComposables.stringRes.
 */
package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * spacer ignores its changed argument and runs the gap with 0 instead, so the caller's flags are
 * never passed on.
 */
object Widgets {
    /** A gap of 8 dp in a row. */
    @JvmStatic
    fun spacer(composer: Composer, changed: Int) {
        (@Composable { Spacer(Modifier.width(8.dp)) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** stringResource(id) with the caller's composer. */
    @JvmStatic
    fun stringRes(composer: Composer, id: Int): String = common.SharedComposables.stringRes(composer, id)
}
