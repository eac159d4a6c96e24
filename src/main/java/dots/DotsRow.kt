/*
 * Draws a pager's page-indicator row: one 8 dp circle per list element, spaced 6 dp apart, with
 * the current one in the content colour and the others at 40% alpha. Tapping a dot launches an
 * animated scroll on the given scope. The class itself is the (Composer, Int) function that runs
 * this content.
 */
package dots

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager's dots (app.pager.DotsContentFunction, kind 1): one dot for each of [dots], the one at [currentIndex] full,
 * the others faded; a tapped dot scrolls [pagerState] to its page in [scope].
 */
class DotsRow(val dots: List<*>, val currentIndex: Int, val pagerState: PagerState, val scope: CoroutineScope, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The content is built as a composable lambda and invoked as a plain (Composer, Int)
        // function with changed 0, so the caller's changed flags are not passed on.
        val row: @Composable () -> Unit = {
            val color = LocalContentColor.current
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Only the list's size matters, and each index is also the page number. For
                // example, with three dots and currentIndex 1, the middle dot is solid and tapping
                // the first scrolls to page 0.
                dots.indices.forEach { index ->
                    Box(
                        Modifier.size(8.dp).clip(CircleShape)
                            .background(if (index == currentIndex) color else color.copy(alpha = 0.4f))
                            .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                    )
                }
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
