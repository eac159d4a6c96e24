package Yc

/** The placement tracker of previews (LocalInspectionMode): it records nothing. */
object d_2 {
    @JvmField val a: g.o_2 = object : g.o_2 {
        override fun a(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {}
    }
}
