@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package D0_2

// The members app/ui/compose/DispatchingCallback.kt calls on served library types under their shrunk names (it
// imports this package whole), handed on to the libraries' own members: JLaTeXMath's rendered formula and its box,
// Compose's draw context, transforms, graphics layer, colours, animatables, the time picker's analog state and
// colours, and the text selection manager.

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.FloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.camera.quirks.QuirkMeasure
import org.scilab.forge.jlatexmath.Box

/** The formula's box. */
val QuirkMeasure.a: Box get() = box
/** The size it was made at. */
val QuirkMeasure.b: Float get() = scale
/** Its insets. */
val QuirkMeasure.c: java.awt.Insets get() = insets
/** Its own colour, or null for the default. */
val QuirkMeasure.d: java.awt.Color? get() = foreground
/** The insets' top and left. */
val java.awt.Insets.a: Int get() = top
val java.awt.Insets.b: Int get() = left
/** Draws the box with [graphics] at ([x], [y]). */
fun Box.c(graphics: Eh.a_2, x: Float, y: Float) = draw(graphics.graphics, x, y)
/** The box's height. */
val Box.e: Float get() = height

/** The draw scope's context; its canvas. */
fun DrawScope.v0(): DrawContext = drawContext
fun DrawContext.i(): androidx.compose.ui.graphics.Canvas = canvas

/** The point [offset] (packed) mapped by the matrix [values], packed. */
fun Matrix.Companion.b(offset: Long, values: FloatArray): Long = Matrix(values).map(Offset(offset)).packedValue

/** Black, packed. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** The value an animatable holds, or a float state's. */
fun Animatable<*, *>.d(): Any? = value
fun FloatState.d(): Any? = floatValue

/** The layer's size, packed; its scale and transform origin. */
val GraphicsLayerScope.K0: Long get() = size.packedValue
fun GraphicsLayerScope.i(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.j(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.n(origin: Long) { transformOrigin = TransformOrigin(origin) }

/** The outline of the shape at the packed [size]. */
fun Shape.createOutline(size: Long, layoutDirection: LayoutDirection, density: Density) =
    createOutline(Size(size), layoutDirection, density)

/** Dp.roundToPx. */
fun Density.B0(dp: Float): Int = Dp(dp).roundToPx()

/** The analog clock's diameter (dp) and its hand's angle. */
fun TimePickerState.i(): Float = (this as AnalogTimePickerState).currentDiameter.value
val TimePickerState.f: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = (this@f as AnalogTimePickerState).currentAngle
    }

/** The selector's colour and the selected number's colour, packed. */
val TimePickerColors.b: Long get() = selectorColor.value.toLong()
val TimePickerColors.e: Long get() = clockDialSelectedContentColor.value.toLong()

/** The selection manager: sets the selection; whether it is non-empty; the container's coordinates; its registrar. */
fun SelectionManager.p(selection: Selection?) { this.selection = selection }
fun SelectionManager.l(): Boolean = isNonEmptySelection()
fun SelectionManager.n(): LayoutCoordinates = requireContainerCoordinates()
val SelectionManager.a: SelectionRegistrarImpl get() = registrarField.get(this) as SelectionRegistrarImpl
// The library keeps the manager's registrar private, so it is read by reflection.
private val registrarField by lazy { SelectionManager::class.java.getDeclaredField("selectionRegistrar").apply { isAccessible = true } }
/** The registrar's selectables in order; its sub-selections by selectable id. */
fun SelectionRegistrarImpl.e(coordinates: LayoutCoordinates): List<Selectable> = sort(coordinates)
fun SelectionRegistrarImpl.a(): Map<Long, Selection> = buildMap { subselections.forEach { key, value -> put(key, value) } }
/** A map's value for [key]. */
fun <K, V> Map<K, V>.e(key: K): V? = get(key)
/** The permissions an action asks for. */
val app.video.model.PermissionsAction.permissions: List<String> get() = missingPermissions.map { it.permission }
/** A selectable's text and id. */
fun Selectable.i(): androidx.compose.ui.text.AnnotatedString = getText()
val Selectable.a: Long get() = selectableId
/** The text's characters. */
val androidx.compose.ui.text.AnnotatedString.Y: String get() = text
/** A selection's start and end, and an end's offset. */
val Selection.a: Selection.AnchorInfo get() = start
val Selection.b: Selection.AnchorInfo get() = end
val Selection.AnchorInfo.b: Int get() = offset
