/*
 * Gives Compose's colour-space types the names other code uses and builds Compose Rgb spaces from
 * a platform space's parts. RgbColorSpace takes the parametric constructor whenever transfer
 * parameters are present, and only otherwise the oetf/eotf pair with its min/max range.
 * KnownColorSpaces is a fixed table: most entries are Compose's ColorSpaces instances, and three
 * are built locally on D65 when the object first initializes.
 */
package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters

/** Compose's colour spaces (ui-graphics) under the names app/compose/dispatch/ZeroArgDispatcher.kt case 20 uses. */
typealias ColorSpaceDescriptor = ColorSpace
typealias WhitePoint = androidx.compose.ui.graphics.colorspace.WhitePoint
typealias TransferFunctionParams = TransferParameters

/** An Rgb space from a platform space's parts: its parametric curve where it has one, else its transfer functions. */
fun RgbColorSpace(
    name: String, primaries: FloatArray, whitePoint: WhitePoint, transform: FloatArray?,
    oetf: (Double) -> Double, eotf: (Double) -> Double, min: Float, max: Float,
    transferParameters: TransferParameters?, id: Int,
): ColorSpace =
    if (transferParameters != null) Rgb(name, primaries, whitePoint, transferParameters)
    else Rgb(name, primaries, whitePoint, oetf, eotf, min, max)

/** Compose's named spaces by the platform's names; the two BT.2100 curves and the no-match marker written with Compose's values. */
object KnownColorSpaces {
    // Three (x, y) chromaticity pairs for red, green and blue, shared by the HLG and PQ spaces so
    // both have the same gamut.
    private val bt2020Primaries = floatArrayOf(0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f)
    // These fields reuse Compose's own instances, so a reference comparison against ColorSpaces
    // members matches.
    @JvmField val srgb: ColorSpace = ColorSpaces.Srgb
    @JvmField val aces: ColorSpace = ColorSpaces.Aces
    @JvmField val acescg: ColorSpace = ColorSpaces.Acescg
    @JvmField val adobeRgb: ColorSpace = ColorSpaces.AdobeRgb
    @JvmField val bt2020: ColorSpace = ColorSpaces.Bt2020
    @JvmField val bt709: ColorSpace = ColorSpaces.Bt709
    @JvmField val cieLab: ColorSpace = ColorSpaces.CieLab
    @JvmField val cieXyz: ColorSpace = ColorSpaces.CieXyz
    @JvmField val dciP3: ColorSpace = ColorSpaces.DciP3
    @JvmField val displayP3: ColorSpace = ColorSpaces.DisplayP3
    @JvmField val extendedSrgb: ColorSpace = ColorSpaces.ExtendedSrgb
    @JvmField val linearExtendedSrgb: ColorSpace = ColorSpaces.LinearExtendedSrgb
    @JvmField val linearSrgb: ColorSpace = ColorSpaces.LinearSrgb
    @JvmField val ntsc1953: ColorSpace = ColorSpaces.Ntsc1953
    @JvmField val proPhotoRgb: ColorSpace = ColorSpaces.ProPhotoRgb
    @JvmField val smpteC: ColorSpace = ColorSpaces.SmpteC
    // Built here with the seven-value parametric form as a new Rgb, so it is a distinct object
    // from every ColorSpaces member, and identity checks against them fail.
    @JvmField val bt2020Hlg: ColorSpace = Rgb("Hybrid Log Gamma encoding", bt2020Primaries, Illuminant.D65,
        TransferParameters(-3.0, 2.0, 2.0, 1 / 0.17883277, 0.28466892, 0.55991073, 0.0))
    @JvmField val bt2020Pq: ColorSpace = Rgb("Perceptual Quantizer encoding", bt2020Primaries, Illuminant.D65,
        TransferParameters(-2.0, -1.555223, 1.860454, 32 / 2523.0, 2413 / 128.0, -2392 / 128.0, 8192 / 1305.0))
    // Uses the five-value TransferParameters form, whose last two coefficients default to zero in
    // Compose.
    @JvmField val unspecified: ColorSpace = Rgb("None", floatArrayOf(0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f), Illuminant.D65,
        TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045))
}
