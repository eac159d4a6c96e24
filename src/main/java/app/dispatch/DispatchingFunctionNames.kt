package app.dispatch

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.collections.ValueSet
import app.draganddrop.DropEvent
import app.navstack.StackNavState
import app.ui5.ComposeSupport
import app.util2.PermissionRequester
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import java.util.concurrent.CancellationException

// The names DispatchingFunction uses that stand in its own package, and what it calls on library and project types.

/** A value handed on wrapped (kind 0). */
class ValueWrapper(@JvmField val value: Any)

/** A listener's holder, for which a content is built (kind 5). */
class ListenerHolder(@JvmField val listener: Any?)

/** A content that takes flags before it goes to its sink (kind 20). */
open class ContentAction {
    var flags = 0
        private set

    fun setFlags(value: Int) { flags = value }
}

/** A snapshot observer's current scope and its lock (kind 23). */
class SnapshotHolder {
    @JvmField val lock = Any()
    @JvmField var current: SnapshotEntry? = null
}

/** A scope a snapshot observer records reads for: its key, a second key, its values and the values by key. */
class SnapshotEntry(@JvmField val key: Any?, @JvmField val secondaryKey: Any?) {
    @JvmField var values: ValueSet? = null
    @JvmField val valuesByKey = HashMap<Any?, ValueSet>()

    /** Records a read of [value] in [values] (the scope [key], [secondaryKey] its token). */
    @Suppress("UNUSED_PARAMETER")
    fun record(value: Any?, secondaryKey: Any?, key: Any, values: ValueSet) {
        values.values.add(value)
    }
}

/** A stack's configurations (kind 7 maps them to the child shown). */
val StackNavState<*>.value: List<Any> get() = configurations

/** The requester's permission launcher (kind 8 registers it). */
var PermissionRequester.launcher: ActivityResultLauncher<Array<String>>
    get() = resultLauncher
    set(value) { resultLauncher = value }

/** A drop as the platform's event (kind 10 reads its clip description). */
@Suppress("UnusedReceiverParameter")
fun ComposeSupport.toAndroidEvent(event: DropEvent): DropEvent = event

/** A media type's MIME string (kind 10). */
fun MediaType.value(): String = representation

/** A state holding [value] (kind 17). */
@Suppress("UnusedReceiverParameter")
fun app.nav.Collections2.stateOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)

/** Sets the flow's state ([expected] is not compared: kind 19 sets it under the recomposer's lock). */
@Suppress("UNUSED_PARAMETER")
fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) { this.value = value }

fun Job.cancelWith(cause: CancellationException) = cancel(cause)

fun Job.onCompletion(handler: (Throwable?) -> Any?) = invokeOnCompletion { handler(it) }

/** Moves the pager to [page] (kind 24); guess: [animate] is not told apart (the library's request jumps). */
@Suppress("UNUSED_PARAMETER")
fun PagerState.selectPage(page: Int, animate: Boolean) = requestScrollToPage(page)

/** A descriptor's annotations (kind 28). */
var ClassSerialDescriptorBuilder.attributes: List<Annotation>
    get() = annotations
    set(value) { annotations = value }

// Colours (kinds 14, 25): a colour or its packed value.

private fun packed(color: Any?): ULong = if (color is Color) color.value else color as ULong

fun Color.Companion.same(a: Any?, b: Any?): Boolean = packed(a) == packed(b)

fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

val Color.Companion.Clear: Color get() = Transparent

val Color.Companion.Unset: Color get() = Unspecified

val SolidColor.color: Color get() = value

// A border's drawWithCache (kind 25): the cache scope's density, size (packed) and direction, its content-drawing
// result, and the shapes, paths, bitmaps and draw contexts it draws with.

fun CacheDrawScope.density(): Float = density

val CacheDrawScope.cacheParams: CacheDrawScope get() = this

fun CacheDrawScope.size(): Long = size.packedValue

fun CacheDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** Draws the content, then [action] over it. */
@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.onDraw(action: Any?): DrawResult = onDrawWithContent { (action as (Any?) -> Any?).invoke(this as ContentDrawScope) }

fun Shape.createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)

fun Path.bounds(): Rect = getBounds()

fun Path.addBounds(rect: Rect) = addRect(rect)

fun Path.addRoundedBounds(rect: RoundRect) = addRoundRect(rect)

/** Sets this path to [first] combined with [second] ([operation] 0: the difference). */
fun Path.combine(first: Path, second: Path, operation: Int) =
    op(first, second, if (operation == 0) PathOperation.Difference else PathOperation.Union)

fun RoundRect.width(): Float = width

fun RoundRect.height(): Float = height

val RoundRect.topLeftRadius: CornerRadius get() = topLeftCornerRadius
val RoundRect.topRightRadius: CornerRadius get() = topRightCornerRadius
val RoundRect.bottomLeftRadius: CornerRadius get() = bottomLeftCornerRadius
val RoundRect.bottomRightRadius: CornerRadius get() = bottomRightCornerRadius

/** A bitmap's config as a number. */
fun ImageBitmap.configValue(): Int = config.value

val ImageBitmap.bitmap: ImageBitmap get() = this

fun DrawContext.currentSize(): Long = size.packedValue

fun DrawContext.canvas(): Canvas = canvas

fun DrawContext.restoreSize(packed: Long) { size = Size(packed) }

fun DrawTransform.scale(scaleX: Float, scaleY: Float, pivot: Long) =
    scale(scaleX, scaleY, Offset(pivot))

// DrawScope's drawRect and drawPath as the decompiled calls pass them (kinds 14, 25).

/** A colour as the calls pass it: Compose's Color or its packed value. */
private fun colorOf(value: Any): Color = if (value is Color) value else Color(value as ULong)

/** DrawScope.drawRect with the call's defaults mask: bit 1 the top left, 2 the size, 3 the alpha, 6 the blend mode (else 0, Clear). */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.fillRect(scope: DrawScope, color: Any, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    val extent = if (mask and 4 != 0) scope.size else Size(size)
    val opacity = if (mask and 8 != 0) DefaultAlpha else alpha
    val mode = if (mask and 0x40 != 0) DrawScope.DefaultBlendMode else if (blendMode == 0) BlendMode.Clear else DrawScope.DefaultBlendMode
    scope.drawRect(colorOf(color), origin, extent, alpha = opacity, style = style ?: Fill, blendMode = mode)
}

/** DrawScope.drawPath with a brush (a Brush, or a colour) and a style (fill when none). */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, brush: Any, alpha: Float, style: DrawStyle?, mask: Int) {
    if (brush is Brush) scope.drawPath(path, brush, style = style ?: Fill) else scope.drawPath(path, colorOf(brush), style = style ?: Fill)
}


/** A layer's value (kind 13). Guess: its alpha. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.applyValue(value: Float) { alpha = value }
