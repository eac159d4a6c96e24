package app.shape

import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.event.PressEvent
import app.event.PressPoint
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces PressScaleEffect names: its derived states, its concurrent steps and the graphics layer's setters.
 * Guesses (no file shows them): a release runs the progress and the scale to 1, a cancel runs both back to 0, an
 * event sets the scale and the alpha as the constructor does.
 */

/** The edge a back gesture started from. */
val PressEvent.point: PressPoint get() = swipeEdge

/** lerp(start, stop, fraction). */
fun D1_2.j0(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

/** The graphics layer's setters and getters: alpha, scale, translation, shape, clip and size. */
fun GraphicsLayerScope.a(value: Float) { alpha = value }
fun GraphicsLayerScope.i(value: Float) { scaleX = value }
fun GraphicsLayerScope.j(value: Float) { scaleY = value }
fun GraphicsLayerScope.p(value: Float) { translationX = value }
fun GraphicsLayerScope.l(value: Shape) { shape = value }
fun GraphicsLayerScope.d(value: Boolean) { clip = value }
val GraphicsLayerScope.Y: Float get() = scaleX

/** The layer's size, packed: width in the upper 32 bits, height in the lower. */
val GraphicsLayerScope.K0: Long
    get() = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)

/** Kind 0 the scale, 1 the alpha, 2 the progress, each read from its animatable. */
class PressStateLambda(val effect: PressScaleEffect, val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> effect.scaleStart.value
        1 -> effect.alphaStart.value
        else -> effect.progressStart.value
    }
}

/** The release's first part: the progress runs to 1. */
class ReleaseStepOne(val effect: PressScaleEffect) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effect.progressStart.animateTo(1f, tween())
    }
}

/** The release's second part: the scale runs to 1. */
class ReleaseStepTwo(val effect: PressScaleEffect) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effect.scaleStart.animateTo(1f, tween())
    }
}

/** The cancel's first part: the scale runs back to 0. */
class PressStepOne(val effect: PressScaleEffect) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effect.scaleStart.animateTo(0f, tween())
    }
}

/** The cancel's second part: the alpha runs back to 0. */
class PressStepTwo(val effect: PressScaleEffect) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effect.alphaStart.animateTo(0f, tween())
    }
}

/** An event's first part: the scale follows the gesture's progress (1 from 0.05 on). */
class EventStepOne(val effect: PressScaleEffect, val event: PressEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = event.progress
        effect.scaleStart.snapTo(if (progress < 0.05f) progress else 1f)
    }
}

/** An event's second part: the alpha follows the progress past 0.05 (0.4 to 1). */
class EventStepTwo(val effect: PressScaleEffect, val event: PressEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = event.progress
        effect.alphaStart.snapTo(if (progress < 0.05f) 0f else D1_2.j0(0.4f, 1f, (progress - 0.05f) / 0.95f))
    }
}

/** Starts each step in its own coroutine of the scope. */
class ConcurrentSteps(val steps: Array<suspend CoroutineScope.() -> Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (step in steps) {
            scope.launch { step.invoke(this) }
        }
    }
}

/** Kind 0 the released graphics, 1 the pressed, over the layout's corners (a plain rectangle: no file reads a corner). */
class ModifierLambda(val effect: PressScaleEffect, val kind: Int) : (LayoutCorners) -> Modifier {
    override fun invoke(corners: LayoutCorners): Modifier =
        Modifier.graphicsLayer(GraphicsLayerLambda(effect, kind, { _, _ -> RectangleShape }))
}

/** Kind 0 sets the released graphics with onRelease's shape, 1 the pressed with onPress's. */
class GraphicsLayerLambda(
    val effect: PressScaleEffect,
    val kind: Int,
    val shape: ((Float, PressPoint) -> Shape)? = null
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (kind == 0) {
            effect.applyReleasedGraphics(layer, shape ?: effect.onRelease!!)
        } else {
            effect.applyPressedGraphics(layer, shape ?: effect.onPress!!)
        }
    }
}
