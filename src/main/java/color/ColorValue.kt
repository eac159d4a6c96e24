package color

import androidx.compose.ui.graphics.Color

/** Compose colours packed in a Long, as app/defaults/DefaultProvider.kt reads them (16 is Color.Unspecified). */
object ColorValue {
    /** The base colour of the default glass style (guess: black). */
    val Base: Long = Color.Black.value.toLong()

    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
