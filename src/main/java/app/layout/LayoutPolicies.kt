package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Column's default arrangement, as the inlined Column reads it. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** Box's measure policy, as the inlined Box reads it. */
object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        n3.s_2.d(alignment, propagateMinConstraints)
}

/** Column's measure policy, as the inlined Column reads it. */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
