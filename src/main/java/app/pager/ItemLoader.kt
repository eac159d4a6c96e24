/*
 * Animates the pager to the page held by item; the scope argument is ignored.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ItemLoader(val dataSource: PagerState, val item: RuntimeConfig) {

    suspend operator fun invoke(scope: CoroutineScope) {
        dataSource.animateScrollToPage(item.page)
    }
}
