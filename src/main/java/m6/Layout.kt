package m6

// androidx.glance.layout under the shrunk names the decompiled widget uses: j_2 / w_2 = ColumnScope / RowScope,
// y_2 / q_2 = WidthModifier / HeightModifier, f_2 = Alignment (d = CenterStart, e = Center).

import androidx.glance.layout.Alignment

typealias j_2 = androidx.glance.layout.ColumnScope
typealias w_2 = androidx.glance.layout.RowScope
typealias y_2 = androidx.glance.layout.WidthModifier
typealias q_2 = androidx.glance.layout.HeightModifier

object f_2 {
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
}
