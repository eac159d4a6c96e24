package tokens

/** A colour of the theme's colour scheme that a token names. */
enum class ColorToken { InverseSurface, InverseOnSurface }

/** A shape of the theme's shapes that a token names. */
enum class ShapeToken { CornerExtraSmall }

/** material3's plain tooltip tokens (the library keeps its token objects internal). */
object TooltipTokens {
    @JvmField val containerColor = ColorToken.InverseSurface
    @JvmField val contentColor = ColorToken.InverseOnSurface
    @JvmField val containerShape = ShapeToken.CornerExtraSmall
    /** Body small. */
    @JvmField val supportingTextFont = S3.K_2.c
}
