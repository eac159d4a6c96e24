@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** Compose foundation's Box measure policy, as the inlined Box reads it. */
object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Compose foundation's PaddingValues. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** Paddings in dp, start, top, end and bottom. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
