package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Paddings the image page's scaffold combines. */
object Paddings {
    /** [first] and [second] added side by side: the scaffold's inner padding with the page's own. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun combine(first: PaddingValues, second: PaddingValues, composer: Composer): PaddingValues = object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
            first.calculateLeftPadding(layoutDirection) + second.calculateLeftPadding(layoutDirection)
        override fun calculateTopPadding(): Dp = first.calculateTopPadding() + second.calculateTopPadding()
        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
            first.calculateRightPadding(layoutDirection) + second.calculateRightPadding(layoutDirection)
        override fun calculateBottomPadding(): Dp = first.calculateBottomPadding() + second.calculateBottomPadding()
    }
}
