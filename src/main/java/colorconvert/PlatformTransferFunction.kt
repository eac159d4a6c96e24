package colorconvert

/** A platform Rgb space's transfer function as Compose's Rgb takes it: kind 0 its opto-electronic curve, 1 its inverse. */
class PlatformTransferFunction(private val colorSpace: android.graphics.ColorSpace, private val kind: Int) : (Double) -> Double {
    override fun invoke(x: Double): Double {
        val rgb = colorSpace as android.graphics.ColorSpace.Rgb
        return if (kind == 0) rgb.oetf.applyAsDouble(x) else rgb.eotf.applyAsDouble(x)
    }
}
