package app.theme

/** The theme's spacing scale in dp, smallest first (a tiny ... i largest); small, medium and large match AppTheme's spacers. */
object Spacing {
    @JvmField val a = 2.0f
    @JvmField val b = 4.0f
    @JvmField val c = 8.0f
    @JvmField val d = 16.0f
    @JvmField val e = 24.0f
    @JvmField val f = 32.0f
    @JvmField val g = 40.0f
    @JvmField val h = 48.0f
    @JvmField val i = 64.0f
}
