@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.render

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.navstack.ComposeHelpers
import tokens.ColorToken
import tokens.ShapeToken

// The pieces app/render's TooltipDefaults and TooltipSurfaceContent name: material3's tooltip over its public API.

/** Where a tooltip's popup goes (Compose's PopupPositionProvider). */
typealias TooltipPositionProvider = PopupPositionProvider

/** material3's TooltipState. */
typealias TooltipState = androidx.compose.material3.TooltipState

/** A tooltip state, shown or not, persistent or not, sharing [mutatorMutex]. */
fun TooltipState(initialIsVisible: Boolean, isPersistent: Boolean, mutatorMutex: MutatorMutex): androidx.compose.material3.TooltipState =
    androidx.compose.material3.TooltipState(initialIsVisible, isPersistent, mutatorMutex)

/** The tooltip state's show and hide transition. */
val androidx.compose.material3.TooltipState.transitionState get() = transition

/** A plain tooltip's maximum width, in dp. */
object TooltipSizes {
    @JvmField val plainMaxWidth: Float = 200f
}

/**
 * The tooltip's scope: the anchor's bounds (read from the box that holds the anchor) and where the popup goes
 * (material3's TooltipScope is sealed, so this stands beside it).
 */
class TooltipScopeImpl(val anchorBounds: () -> Any?, val positionProvider: PopupPositionProvider)

/**
 * Measures the tooltip with a caret: the surface as its constraints allow, placed where it is. Guess: the caret's
 * matrix stays as it was (no file shows how the caret is placed; the served tooltip keeps it private).
 */
class TooltipCaretMeasure(
    val windowSize: Long,
    val boundsCallback: Function1<*, *>,
    val density: Density,
    val positionProvider: PopupPositionProvider,
    val caretMatrix: MutableState<*>
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** The tooltip's shape with its caret: the container's shape (guess: the caret is not drawn). */
class TooltipCaretShape(val caretMatrix: MutableState<*>, val shape: Shape, val caretShape: Shape?) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size, layoutDirection, density)
}

/** Recomposes TooltipDefaults.TooltipBox with the values it last drew. */
class TooltipBoxRestart(
    val tooltipScope: TooltipScopeImpl, val modifier: Modifier, val caretShape: Shape?, val maxWidth: Float, val shape: Shape,
    val contentColor: Long, val containerColor: Long, val tonalElevation: Float, val shadowElevation: Float,
    val content: lambda.ComposableLambda, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TooltipDefaults.TooltipBox(
            tooltipScope, modifier, caretShape, maxWidth, shape, contentColor, containerColor, tonalElevation,
            shadowElevation, content, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}

/** The theme's colour a token names, packed. */
object ColorResolver {
    @JvmStatic fun fromToken(token: ColorToken, composer: Composer): Long {
        val scheme = (@Composable { MaterialTheme.colorScheme } as (Composer, Int) -> androidx.compose.material3.ColorScheme)(composer, 0)
        val color = when (token) {
            ColorToken.InverseSurface -> scheme.inverseSurface
            ColorToken.InverseOnSurface -> scheme.inverseOnSurface
        }
        return color.value.toLong()
    }
}

/** The theme's shape a token names. */
object ShapeResolver {
    @JvmStatic fun fromToken(token: ShapeToken, composer: Composer): Shape =
        (@Composable { MaterialTheme.shapes.extraSmall } as (Composer, Int) -> Shape)(composer, 0)
}

/** The theme's text style a typography token names. */
object TypographyResolver {
    @JvmStatic fun fromToken(token: S3.K_2, composer: Composer): androidx.compose.ui.text.TextStyle = TextStyles.fromToken(token, composer)
}

/** material3's content colour local. */
object ContentColors {
    @JvmField val localContentColor = LocalContentColor
}

/** material3's text style local. */
val TextComponents.localTextStyle get() = LocalTextStyle

/**
 * material3's Surface: the shape, colour, elevations and border with the content; mask bit 8 takes the content
 * colour that goes with the colour, bit 64 no border.
 */
object Surfaces {
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = (@Composable {
        val containerColor = Color(color.toULong())
        Surface(
            modifier, shape, containerColor,
            if (defaults and 8 != 0) contentColorFor(containerColor) else Color(contentColor.toULong()),
            Dp(tonalElevation), Dp(shadowElevation), if (defaults and 64 != 0) null else border
        ) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** sizeIn with dp bounds as floats. */
fun Modifier.sizeIn(minWidth: Float, minHeight: Float, maxWidth: Float): Modifier =
    sizeIn(minWidth = Dp(minWidth), minHeight = Dp(minHeight), maxWidth = Dp(maxWidth))

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The recompose scope's block: setting it hands the scope its restart. */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) { if (value != null) updateScope(value) }

/** Draws [content] with the provided values. */
fun ComposeHelpers.Companion.provide(values: Array<out ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
    (@Composable {
        CompositionLocalProvider(*values) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    } as (Composer, Int) -> Unit)(composer, 0)

fun ComposeHelpers.Companion.mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

/** An identity matrix's values. */
fun androidx.compose.ui.graphics.Matrix.Companion.newValues(): FloatArray = androidx.compose.ui.graphics.Matrix().values

/**
 * The window's container size as a state (unit.IntSize, packed). Compose's own window info reads its container size
 * lazily from a source; the public WindowInfo has it already, so the state is always there and the source is none.
 */
var androidx.compose.ui.platform.WindowInfo.containerSizeState: MutableState<Any?>?
    get() = androidx.compose.runtime.mutableStateOf(unit.IntSize.of(containerSize))
    set(@Suppress("UNUSED_PARAMETER") value) {}

var androidx.compose.ui.platform.WindowInfo.containerSizeSource: (() -> Any?)?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

