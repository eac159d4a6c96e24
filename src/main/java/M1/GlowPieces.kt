package M1

// The animated glow's pieces (r8/FeedbackEvent.animatedGradientGlow): b_2 its alpha for a visibility (kind 0 full,
// 1 partial), f_2 the effect that moves its four colours, c_2 its restart lambda.
// Guesses: no file gives the alphas (1 and 0.5, a little lower while the style flag is on) or the pace of a colour
// change (the mode's duration figure times 25 ms: 2 s and 2.5 s).

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class b_2(@JvmField val styleFlag: Any?, @JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val full = if (styleFlag == true) 0.9f else 1f
        return if (kind == 0) full else full * 0.5f
    }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class f_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val colors: List<Color>,
    private val colorDuration: Int,
    private val scale: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (value in listOf(first, second, third, fourth)) {
            val color = value as Animatable<Color, AnimationVector4D>
            scope.launch {
                while (true) {
                    color.animateTo(colors.random(), tween(colorDuration * 25))
                }
            }
        }
    }
}

class c_2(
    @JvmField val modifier: f4.t_2,
    @JvmField val intensity: Float,
    @JvmField val glowMode: H1.K0_2,
    @JvmField val visibility: H1.F0_2,
    @JvmField val color: Long,
    @JvmField val blurRadius: Float,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        r8.FeedbackEvent.animatedGradientGlow(modifier, intensity, glowMode, visibility, color, blurRadius, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
