package app.compose.dispatch
import T3.*

import kotlin.jvm.internal.Lambda
import d5.i
import D4.E
import D4.y
import D4.x
import D4.Y
import d5.h
import d5.g
import d5.f
import d5.a

class BranchingLambda3(
    @JvmField val switchId: Int,
    @JvmField val capturedA: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (switchId) {
        0 -> {
            val composer = (p1 as T3.Z0_2).a
            p2 as T3.o_2
            (p3 as Number).toInt()
            val keyHash = (p2 as T3.t_2).T.hashCode()
            val updatedModifier = Ia.u0_2.N(p2, capturedA as f4.t_2)
            val composerImpl = composer as T3.t_2
            // The group opened here is closed by q(false) below, so the two calls must stay
            // paired.
            composerImpl.a0(509942095)
            T3.A_2.B(composerImpl, updatedModifier, F4.j_2.d)
            val updater = F4.j_2.g
            if (composerImpl.S || composerImpl.M() != keyHash) {
                B.B_2.B(keyHash, composerImpl, keyHash, updater)
            }
            composerImpl.q(false)
            Unit
        }

        else -> {
            p1 as D4.m0_2
            val measurable = p2 as D4.j0_2
            var rawPacked = (p3 as d5.b_2).a
            // Rescaling happens only when g or f fails on the incoming constraints. Otherwise they
            // pass through unchanged.
            if (!d5.b_2.g(rawPacked) || !d5.b_2.f(rawPacked)) {
                val wPx = d5.b_2.i(rawPacked).toFloat()
                // Packed size: width in the upper 32 bits, height in the lower 32 bits.
                val capPacked = (capturedA as d5.s_2).a
                val hPx = d5.b_2.h(rawPacked).toFloat()
                val capW = (capPacked shr 32).toInt()
                val capH = (capPacked and 0xFFFFFFFFL).toInt().toFloat()
                // Division is done in Float, so a zero capW or capH yields Infinity or NaN rather
                // than an exception. For example, constraints of 200x300 with a cap of 100x100
                // give min(2.0, 3.0) = 2.0 before q.
                val scaleSafe = Ia.u0_2.q(Math.min(wPx / capW, hPx / capH), 1.0f)
                // Rounding up keeps the result from falling below the scaled size. For example, 33
                // * 1.5 = 49.5 becomes 50.
                val outW = Math.ceil((capW * scaleSafe).toDouble()).toFloat().toInt()
                val outH = Math.ceil((scaleSafe * capH).toDouble()).toFloat().toInt()
                rawPacked = d5.c_2.e(rawPacked, d5.a_2.c(outW, outH))
            }
            val paint = measurable.y(rawPacked)
            val width = paint.x
            val height = paint.Y
            val paintTransform = c3.a0_2(paint, 4)
            // No alignment lines are reported.
            p1.E(width, height, emptyMap(), paintTransform)
        }
    }
}
