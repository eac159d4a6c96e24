package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Path

// Compose's graphics types under the names DispatchingFunction (kinds 13, 14, 25: a border drawn through a cached
// bitmap) uses. The file named Outline.Generic "RoundedOutline" and Outline.Rounded "GenericOutline" (their members
// show which is which: a path, a rounded rectangle).

typealias Outline = androidx.compose.ui.graphics.Outline
typealias RoundedOutline = androidx.compose.ui.graphics.Outline.Generic
typealias GenericOutline = androidx.compose.ui.graphics.Outline.Rounded
typealias RectOutline = androidx.compose.ui.graphics.Outline.Rectangle
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
typealias PainterCanvas = Path
typealias BitmapHolder = ImageBitmap
typealias LayerScope = GraphicsLayerScope
typealias ColorTokens = Color

/** What a border draws with: a brush, or the colour filter a solid brush becomes (the file keeps both under one name). */
typealias Brush = Any

/** ColorFilter's companion, as the decompiled call hands it on (a type alias can't name a companion). */
object TintFilter {
    object Companion
}

/** Colour filters. */
object TintFilters {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tint(companion: TintFilter.Companion, color: Color): ColorFilter = ColorFilter.tint(color)
}

/** A new path. */
object PathFactory {
    @JvmStatic
    fun create(): Path = Path()
}

/** Bitmaps and canvases over them: config 1 is alpha only, 0 full colour. */
object BitmapFactory {
    @JvmStatic
    fun create(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888)

    @JvmStatic
    fun canvasFor(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
}

/** A bitmap's config as a number. */
data class PaintSize(val value: Int) {
    companion object {
        @JvmStatic
        fun same(a: Int, b: Int): Boolean = a == b
    }
}
