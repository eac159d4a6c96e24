/*
 * Drives a press animation as a Step, with three Animatables for scale, alpha and progress, each
 * read through its own derivedStateOf, and a MutableState holding the latest PressPoint. The
 * press, event and release steps each start two child coroutines together and suspend until both
 * finish. createModifier tests onRelease and createCloseModifier tests onPress, picking a
 * graphicsLayer when that callback is set and a draw-modifier block otherwise. The two apply
 * methods compute layer values from the current states and pass a Shape built by a callback from
 * the progress or scale and the stored point.
 */
package app.shape

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.effect.Step
import app.event.PressEvent
import app.event.PressPoint
import app.render.ModifierBlock
import app.ui.util2.applyDrawModifier
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import m4.q0_2

class PressScaleEffect(
    initialEvent: PressEvent,
    val onPress: ((Float, PressPoint) -> Shape)?,
    val onRelease: ((Float, PressPoint) -> Shape)?,
) : Step {
    private companion object

    val scaleStart: Animatable<Float, AnimationVector1D>
    val scaleState: State<Float>
    val alphaStart: Animatable<Float, AnimationVector1D>
    val alphaState: State<Float>
    val progressStart: Animatable<Float, AnimationVector1D>
    val progressState: State<Float>
    val eventState: MutableState<PressPoint>

    init {
        // Progress below 0.05 starts scale at that progress and alpha at 0, so 0.03 gives scale
        // 0.03, while 0.5 gives scale 1 and an alpha third argument of 0.45 / 0.95 ≈ 0.47.
        val initialProgress = initialEvent.progress
        scaleStart = Animatable(
            if (initialProgress < 0.05f) initialProgress else 1f,
        )
        // derivedStateOf caches its value and recomputes only when snapshot state read inside the
        // lambda changes.
        scaleState = derivedStateOf(PressStateLambda(this, 0))
        alphaStart = Animatable(
            if (initialProgress < 0.05f) {
                0f
            } else {
                // (p - 0.05) / 0.95 maps progress 0.05..1 onto 0..1, so progress 1 passes exactly
                // 1.
                D1_2.j0(0.4f, 1f, (initialProgress - 0.05f) / 0.95f)
            },
        )
        alphaState = derivedStateOf(PressStateLambda(this, 1))
        // Progress always starts at 0, whatever the initial event's progress is.
        progressStart = Animatable(0f)
        progressState = derivedStateOf(PressStateLambda(this, 2))
        eventState = mutableStateOf(initialEvent.point)
    }

    /**
     * Returns only after both ReleaseStepOne and ReleaseStepTwo have completed.
     */
    override suspend fun releaseStep() = runConcurrently(
        arrayOf(
            ReleaseStepOne(this),
            ReleaseStepTwo(this),
        ),
    )

    override fun createModifier(): Modifier = if (onRelease == null) {
        Modifier.applyDrawModifier(
            ModifierBlock(
                3,
                ModifierLambda(this, 0),
            ),
        )
    } else {
        Modifier.graphicsLayer(GraphicsLayerLambda(this, 0))
    }

    override fun createCloseModifier(): Modifier = if (onPress == null) {
        Modifier.applyDrawModifier(
            ModifierBlock(
                3,
                ModifierLambda(this, 1),
            ),
        )
    } else {
        Modifier.graphicsLayer(GraphicsLayerLambda(this, 1))
    }

    val scale: Float
        get() = scaleState.value

    override suspend fun eventStep(event: PressEvent) {
        val point = event.point
        // The point is stored before the steps start, so any graphics computed while they run read
        // the new point from eventState.
        eventState.value = point
        runConcurrently(arrayOf(EventStepOne(this, event), EventStepTwo(this, event)))
    }

    override suspend fun pressStep() {
        runConcurrently(arrayOf(PressStepOne(this), PressStepTwo(this)))
    }

    suspend fun runConcurrently(steps: Array<suspend CoroutineScope.() -> Unit>) {
        // coroutineScope returns only after every child coroutine started in it completes, and a
        // failure in one cancels the others and is rethrown here.
        coroutineScope(ConcurrentSteps(steps))
    }

    /**
     * Alpha and progress are each read once, so all layer values in one call come from the same
     * pair of numbers.
     */
    fun applyPressedGraphics(layer: q0_2, step: (Float, PressPoint) -> Shape) {
        val alpha = alphaState.value
        val progress = progressState.value
        val scaleX = D1_2.j0(alpha, 1f, progress)
        layer.a(scaleX)
        // Alpha first selects a value between the constants 0.95 and 0.9, and that result then
        // goes in with 1 and progress.
        layer.i(D1_2.j0(D1_2.j0(0.95f, 0.9f, alpha), 1f, progress))
        layer.j(layer.Y)
        // The width sits in the upper 32 bits of the packed size.
        layer.p(D1_2.j0((-Float.fromBits((layer.K0 shr 32).toInt())) * 0.15f, 0f, scaleX))
        layer.l(step.invoke(progress, eventState.value))
        layer.d(true)
    }

    /**
     * Values fall as scale grows: scale 0 passes 1 to layer.a and 1 to layer.i, scale 1 passes 0
     * and 0.9, and with width 200 it passes -100 to layer.p.
     */
    fun applyReleasedGraphics(layer: q0_2, step: (Float, PressPoint) -> Shape) {
        layer.a(1f - scale)
        layer.i(1f - (scale * 0.1f))
        layer.j(layer.Y)
        layer.p(Float.fromBits((layer.K0 shr 32).toInt()) * (-0.5f) * scale)
        layer.l(step.invoke(scale, eventState.value))
        layer.d(true)
    }
}
