/*
 * Renders one pager page inside a box filling the width given to d_2.c. Page 0 shows the header
 * image; later pages show their items through PageItems. The image joins itemScope's
 * shared-element scope under its key. A page whose content or items are null or empty leaves the
 * box blank.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import D4.v_2
import app.ui.image.MediaImage as RemoteImage
import model.Page
import model.PagerData
import modifiers.withShape
import pages.PageItems
import shapes.cornerShape
import transition.SharedScope

class PagerPageContent(val pageState: PagerData, val itemScope: SharedScope, val pageSpacing: Float, val contentPadding: Float, val pages: List<Page>, val pageContent: (Any?) -> Unit) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        Box(modifier = d_2.c(Modifier, 1f)) {
            // Index n > 0 reads pages[n − 1], so the pager needs pages.size + 1 pages or this
            // index goes out of range.
            if (page == 0) {
                val image = pageState.header.image
                RemoteImage(
                    model = image.url,
                    contentDescription = null,
                    modifier = with(itemScope) {
                        // sharedElement comes last in the chain, keyed by image.key, so an element
                        // with the same key in itemScope can share its transition with this image.
                        d_2.c(a_2.a(Modifier.withShape(cornerShape(pageSpacing)), contentPadding), 1f)
                            .sharedElement(rememberSharedState(image.key))
                    },
                    contentScale = v_2.c
                )
            }
            else pages[page - 1].content?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                PageItems(
                    items,
                    pageContent,
                    pageSpacing,
                    d_2.d(Modifier, 1f)
                )
            }
        }
    }
}
