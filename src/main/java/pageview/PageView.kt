/*
 * Shows a page of the pages component as its title inside a Box, run through the composer the
 * caller hands in.
 */
package pageview

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.transition.AnimatedSharedScope
import pagedata.Page

/** A page of the pages component: its title. */
object PageView {
    /**
     * The composable lambda is cast to a (Composer, Int) function and called with 0, so neither
     * sharedScope nor changed is read.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(sharedScope: AnimatedSharedScope, page: Page, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { Box(modifier) { Text(page.title) } } as (Composer, Int) -> Unit)(composer, 0)
}
