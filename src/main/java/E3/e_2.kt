package E3

import androidx.compose.runtime.Composer
import app.grok.home.ImageFeedChild
import app.root.ImageFeedPageBody

/**
 * Merged composable lambdas under their shrunk name; kind 8 is the home pager's image feed page as
 * ChildPagesContent draws it (composer, changed): the page of [child]. The pager's scope, page scope
 * and padding ([pageState], [pageAction], [theme]) are not read.
 */
class e_2(
    val pageState: Oc.u,
    val child: ImageFeedChild,
    val pageAction: ae.r_2,
    val theme: n3.v0_2,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ImageFeedPageBody(child, composer, 0)
        }
        return Unit
    }
}
