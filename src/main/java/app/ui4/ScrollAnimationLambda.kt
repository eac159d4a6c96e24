/*
 * Builds a w_2 from the scroll scope and owner, then hands it to e0_2.a with startOffset,
 * endOffset and two values read from owner's current layout.
 */
package app.ui4

import j3.D0_2
import p3.w_2
import app.ui4.G_2
import app.ui4.t_2
import r3.e0_2

class ScrollAnimationLambda(
    private val owner: G_2,
    private val startOffset: Int,
    private val endOffset: Int
) : suspend (D0_2) -> Unit {
    override suspend fun invoke(scrollScope: D0_2) {
        val scrollAnimation = w_2(scrollScope, owner, 1)
        // The layout's j is scaled by 100, so a j of 3 passes 300.
        val itemSpan = (owner.e.value as t_2).j * 100
        val density = (owner.e.value as t_2).i
        e0_2.a(
            scrollAnimation,
            startOffset,
            endOffset,
            itemSpan,
            density
        )
    }
}
