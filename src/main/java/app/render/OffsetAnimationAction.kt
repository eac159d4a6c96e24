package app.render
import T3.*
import l4.*
import d5.*

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Bloc suspendu qui lance l'animation de [controller] depuis la position mémorisée dans
 * [offsetState] et la taille mémorisée dans [sizeState].
 */
class OffsetAnimationAction(
    val controller: P3.m_2,
    val targetPadding: Float,
    val animate: Boolean,
    val offsetState: T3.i0_2<Any?>,
    val sizeState: T3.i0_2<Any?>
) : suspend (Mf.D_2) -> Unit {

    override suspend fun invoke(p1: Mf.D_2) {
        // position empaquetée : x dans les 32 bits de poids fort, y dans les 32 bits de poids faible
        val fromX = Float.fromBits(((offsetState.getValue() as l4.e_2).a shr 32).toInt())
        // Example: a = 0x3F800000_40000000 gives fromX 1.0 and fromY 2.0.
        val fromY = Float.fromBits(((offsetState.getValue() as l4.e_2).a and 0xffffffffL).toInt())
        val size = (sizeState.getValue() as d5.o_2).a
        // A new spec is built on each invocation.
        val spec = d3.p0_2(0)
        // Suspends until the controller animation finishes, or returns at once when P3.i6_2.p does
        // not suspend.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            P3.i6_2.p(controller, fromX, fromY, targetPadding, animate, size, spec, continuation)
        }
    }
}
