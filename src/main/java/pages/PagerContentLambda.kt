/*
 * Renders each page by handing the shared animation scope and the page to PageView.show; the pager
 * scope and the index go unused.
 */
package pages

import pagedata.Page
import pager.PagerScope
import pageview.PageView
import androidx.compose.runtime.Composer
import app.transition.AnimatedSharedScope
import androidx.compose.ui.Modifier

class PagerContentLambda(val sharedScope: AnimatedSharedScope) : (PagerScope, Int, Page, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, index: Int, page: Page, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f)
        // Moves the caller's change bits down three places into the 0x70 slot and adds 0x180. For
        // example, changed 0x100 gives 0x1A0.
        PageView.show(sharedScope, page, modifier, composer, ((changed shr 3) and 0x70) or 0x180)
    }
}
