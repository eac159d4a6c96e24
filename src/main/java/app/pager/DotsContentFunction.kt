/*
 * Renders the pager's dot indicator as the body of an animated content block, handing the dot
 * list, current index, pager state and scope to a DotsRow inside DotsLayout.
 */
package app.pager

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import composition.ComposableLambdas
import dots.DotsRow
import kotlinx.coroutines.CoroutineScope

class DotsContentFunction(
    val currentIndex: Int,
    val dataSource: PagerState,
    val scope: CoroutineScope,
) : (AnimatedContentScope, List<*>, Composer, Int) -> Unit {

    override fun invoke(
        contentScope: AnimatedContentScope,
        dots: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        // Only the dot list and the stored index, pager state and scope reach DotsRow;
        // contentScope and changed are not used here.
        ReactiveTrigger.DotsLayout(
            null,
            ComposableLambdas.rememberLambda(68282540, DotsRow(dots, currentIndex, dataSource, scope, 1), composer),
            composer,
            48,
            1
        )
    }
}
