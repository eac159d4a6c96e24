package apputils

/** Number helpers of the drawing code: round to the nearest whole pixel (halves up, as Math.round). */
object AppUtils {
    @JvmStatic fun round(value: Float): Int = Math.round(value)
}
