/*
 * Draws a numbered progress ring when index is nonzero. A progress value derived from
 * transition.maxProgress drives an arc drawn by a cached ArcSpinnerDrawer over an outer box sized
 * by size. That box holds a padded, bordered inner box and the index as text. All steps run
 * through the composer passed second to invoke, in a fixed order of paired calls.
 */
package app.ui.effects2
import T3.*
import f4.*

import app.video.model.GlobalInProgressVideoGenerationState

import Ia.u0_2

import P3.J5_2

import bf.H_2

import c3.G_2

import m4.o0_2

import app.tasks3.E0
import app.tasks3.F0_2

class AnimatedCounterContent(
    private val index: Int,
    private val transition: GlobalInProgressVideoGenerationState,
    private val size: Float,
    private val padding: Float
) : rf.f_2 {

    override fun invoke(
        paddingValues: Any?,
        composer: Any?,
        kind: Any?
    ): Any? {
        val scopeParams = paddingValues as G_2
        val comp = composer as T3.o_2
        @Suppress("UNUSED_VARIABLE") val dirtyKind = (kind as Number).toInt()

        // Index 0 returns before any composer call or read of transition, so no progress value is
        // created for it.
        if (index == 0) {
            return Unit
        }

        val rotationProgress = d3.i_2.b(
            transition.maxProgress,
            null,
            "ProgressAnimation",
            comp,
            3072,
            22
        )

        // Spinner Box (Layout 1)
        val ringStroke = 2f
        val ringShape = w3.f_2.a
        val ringModifier = androidx.compose.foundation.layout.d_2.c(
            H2.d_2.d0(
                androidx.compose.ui.Modifier,
                ringStroke,
                ringShape,
                0L,
                0L,
                28
            ),
            1.0f
        )

        // progress is both a key for the cached drawer and its sweep fraction: ArcSpinnerDrawer
        // multiplies it by 360, so 0.25 gives a 90-degree arc.
        val progress = (rotationProgress.value as Number).toFloat()
        val arcColor = Oc.A_2.C
        val comp2 = comp as T3.t_2
        comp2.Z(-1403894621)
        comp2.Z(-1746271574)
        // The eager Boolean or calls both comp2.f and comp2.d every time, even when the first
        // already returns true.
        val arcChanged = comp2.f(arcColor) or comp2.d(progress)
        var arcDrawer = comp2.M()
        // A new drawer is built and stored with k0 only when a key changed or comp2.M() returns
        // T3.n_2.b; otherwise the earlier instance is reused.
        if (arcChanged || arcDrawer === T3.n_2.b) {
            // Kind 0 makes the drawer hand a kind-1 copy of itself to j4.f_2.a rather than drawing
            // directly.
            arcDrawer = ArcSpinnerDrawer(size, progress, 0, arcColor) as Any
            comp2.k0(arcDrawer)
        }
        val arcAction = arcDrawer as rf.c_2
        // This q(false) pairs with the second Z call; the one after ringModifier2 pairs with the
        // first.
        comp2.q(false)

        val ringModifier2 = androidx.compose.ui.draw.a_2.b(ringModifier, arcAction)
        comp2.q(false)

        val ringBox1 = androidx.compose.foundation.layout.c_2.k(ringModifier2, size)

        val alignCenter = f4.c_2.f
        val ringMeasurePolicy = n3.s_2.d(alignCenter, false)
        val ringHash1 = java.lang.Long.hashCode(comp2.T)
        val ringLocals1 = comp2.m()
        val ringModifierNode1 = u0_2.N(comp, ringBox1)
        val ringApplier = F4.j_2.b
        // Both boxes use the same sequence: d0, then l(ringApplier) when comp2.S is true or n0
        // otherwise, then policy, locals, hash and modifier node written with F4.j_2.f, e, g and
        // d. The hash is written only when comp2.S is true or comp2.M() differs from it.
        comp2.d0()
        if (comp2.S) {
            comp2.l(ringApplier)
        } else {
            comp2.n0()
        }
        T3.A_2.B(comp, ringMeasurePolicy, F4.j_2.f)
        T3.A_2.B(comp, ringLocals1, F4.j_2.e)
        if (comp2.S || comp2.M() != ringHash1) {
            B.B_2.B(ringHash1, comp2, ringHash1, F4.j_2.g)
        }
        T3.A_2.B(comp, ringModifierNode1, F4.j_2.d)

        // Inner Box (Layout 2)
        val outerModifier2 = androidx.compose.ui.Modifier
        val innerPadding = padding
        val innerShape = w3.f_2.a
        // The inner chain starts from a fresh Modifier rather than ringBox1, applying padding, the
        // shape, then the Oc.A_2.F border, in that order.
        val innerPadded = androidx.compose.foundation.layout.d_2.l(outerModifier2, innerPadding)
        val innerRounded = sa.b_2.k(innerPadded, innerShape)
        val ringColoredBorder = androidx.compose.foundation.a_2.b(
            innerRounded,
            Oc.A_2.F,
            o0_2.a
        )

        val alignCenter2 = f4.c_2.f
        val ringMeasurePolicy2 = n3.s_2.d(alignCenter2, false)
        val ringHash2 = java.lang.Long.hashCode(comp2.T)
        val ringLocals2 = comp2.m()
        val ringModifierNode2 = u0_2.N(comp, ringColoredBorder)
        comp2.d0()
        if (comp2.S) {
            comp2.l(ringApplier)
        } else {
            comp2.n0()
        }
        T3.A_2.B(comp, ringMeasurePolicy2, F4.j_2.f)
        T3.A_2.B(comp, ringLocals2, F4.j_2.e)
        if (comp2.S || comp2.M() != ringHash2) {
            B.B_2.B(ringHash2, comp2, ringHash2, F4.j_2.g)
        }
        T3.A_2.B(comp, ringModifierNode2, F4.j_2.d)

        // Counter text
        val textModifier = androidx.compose.foundation.layout.c_2.k(
            androidx.compose.ui.Modifier,
            ringStroke
        )

        val textColor = arcColor
        val textStyle3 = E0.a(
            F0_2.Companion,
            Z7.j_2.T(8),
            Z7.j_2.T(16)
        )
        // The text is index.toString(), so index 12 shows "12" in the arc's color; textModifier
        // passes ringStroke to the same c_2.k used for the outer box.
        J5_2.b(
            index.toString(),
            textModifier,
            textColor,
            textStyle3,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            0x30,
            0,
            0x3FFF0
        )

        // There is one q(true) for each of the two d0 sequences above.
        comp2.q(true)
        comp2.q(true)
        return Unit
    }
}
