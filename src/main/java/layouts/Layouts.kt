package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The arrangements the decompiled rows and columns pass to their measure policies (Row's and Column's defaults). */
object Arrangements {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** A bar's content scope: the row the bar lays its actions in. */
typealias BarScope = androidx.compose.foundation.layout.RowScope

/** The scope a content block is handed; no file shows more of it than that it is handed on. */
typealias ContentScope = Any

/** The state a [LayoutStateScope] wraps; no file shows more of it than that it is handed on. */
typealias LayoutState = Any

/** The scope a content block runs in over a layout's [state]. */
class LayoutStateScope(val state: LayoutState)

object LayoutModifiers {
    /** Guess: the column takes the full width (no file shows the helper). */
    @JvmStatic fun adjust(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/** Compose foundation's arrangements under the name app/render's tooltip text uses. */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement

/** Compose foundation's Column measure policy, as the inlined Column reads it. */
object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
                                       composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnMeasure.policy(arrangement, alignment, composer, changed)
}
