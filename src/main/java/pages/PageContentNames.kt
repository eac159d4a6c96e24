package pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.ui.compose.inComposer
import appearance.PageState

/** A pager: the page it shows. */
class PagerModel(val currentPage: Int)

/** A page's content ([kind] 14): the page's composable from [pages] within [padding]; invoked (page, composer, changed). */
class PageContent(val kind: Int, val pages: PageState, val padding: PaddingValues) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val page = pages.pages.getOrNull((p1 as Number).toInt()) ?: return Unit
        inComposer(p2 as Composer) { page(padding) }
        return Unit
    }
}
