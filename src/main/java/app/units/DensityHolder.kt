package app.units

/** Dp values compared as Compose's Dp compares them. */
object DensityHolder {
    @JvmStatic
    fun same(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
