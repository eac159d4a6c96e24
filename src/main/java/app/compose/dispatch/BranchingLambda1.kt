/*
 * Branch switchId selects one of twelve unrelated one-argument bodies, and capturedA and capturedB
 * hold the values each branch casts to its own types. Any switchId outside 0 to 10 runs the last
 * branch. Each branch casts p1 first, so an argument of the wrong type fails with
 * ClassCastException before any work is done. Branches 1, 2 and 3 return a newly built object,
 * branch 9 returns capturedB or null, and all other branches return Unit.
 */
package app.compose.dispatch
import T3.*

import G4.Z1_2
import G4.a2_2
import G4.l1_2
import T3.w1_2
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputConnection
import kotlin.jvm.internal.Lambda

class BranchingLambda1(
    @JvmField val switchId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> {
            val reads = p1 as F4.Z_2
            val mediaSynth = capturedA as D4.N0_2
            // Branch 0 does nothing when h() on H0.z0 returns zero or less.
            if (mediaSynth.H0.z0.h() > 0) {
                // Packed offset: x in the upper 32 bits, y in the lower 32 bits.
                val offsetsPacked = reads.a().p()
                val nodeBounds = capturedB as D4.F_2
                // For example, offsetsPacked 0x0000000A00000014 gives nodeX 10 and nodeY 20.
                // Masking before toInt keeps the sign of a negative y.
                val nodeX = (offsetsPacked shr 32).toInt()
                val nodeY = (offsetsPacked and 0xFFFFFFFFL).toInt()
                for (node in androidx.compose.ui.layout.c_2.b) {
                    // The !! throws NullPointerException if a node from c_2.b has no entry in y0.
                    val anchor = nodeBounds.y0.g(node)!! as D4.i1_2
                    val rectNode = node as D4.h1_2
                    androidx.compose.ui.layout.c_2.a(reads, rectNode.b, anchor.h, nodeX, nodeY)
                    // Every node sends its b/h and c/i pairs, and it sends the f/j and g/k pairs
                    // only while anchor.b is true.
                    if (anchor.b.value as Boolean) {
                        androidx.compose.ui.layout.c_2.a(reads, anchor.f, anchor.j, nodeX, nodeY)
                        androidx.compose.ui.layout.c_2.a(reads, anchor.g, anchor.k, nodeX, nodeY)
                    }
                    androidx.compose.ui.layout.c_2.a(reads, rectNode.c, anchor.i, nodeX, nodeY)
                }
                if (mediaSynth.H0.A0.h()) {
                    val nodeMap = mediaSynth.H0.A0
                    val readMap = nodeMap.a
                    val size = nodeMap.b_3
                    for (i in 0 until size) {
                        // Index i reads A0's array and B0 at the same position, so the two must
                        // stay in step. The size comes from A0 alone.
                        val readSignal: w1_2 = readMap[i] as T3.i0_2<Any?>
                        val writeSignal = mediaSynth.H0.B0.get(i) as D4.F0_2
                        val rect = readSignal.value as Rect
                        // The rect edges go out in the order left, top, right, bottom, to
                        // writeSignal.b, c, d and a.
                        reads.b(writeSignal.b(), rect.left)
                        reads.b(writeSignal.c(), rect.top)
                        reads.b(writeSignal.d(), rect.right)
                        reads.b(writeSignal.a(), rect.bottom)
                    }
                }
            }
            Unit
        }

        1 -> {
            p1 as T3.L_2
            val context = capturedA as Context
            val helper = capturedB as G4.i0_2
            // Branches 1 and 2 differ only in the helper type and in the first h0_2 argument.
            context.applicationContext.registerComponentCallbacks(helper)
            G4.h0_2(0, context, helper)
        }

        2 -> {
            p1 as T3.L_2
            val context = capturedA as Context
            val helper = capturedB as G4.j0_2
            context.applicationContext.registerComponentCallbacks(helper)
            G4.h0_2(1, context, helper)
        }

        3 -> {
            p1 as Mf.D_2
            val restartGroup = capturedB as G4.m0_2
            // The restart group is wrapped with the constant 4, and both pieces go into a new
            // G4.f1, which is the result.
            val effect = D4.R0_2(4, restartGroup)
            val scope = capturedA as l1_2
            G4.f1(scope, effect)
        }

        4 -> {
            p1 as Throwable
            val scope = capturedA as G4.f1
            // While holding scope.c, the branch sets e. For each entry whose reference still
            // yields an element with a non-null b, it passes that connection to a and then clears
            // b, so a connection is handed over only once. Null references are skipped.
            synchronized(scope.c) {
                scope.e = true
                val refs = scope.d.x
                val size = scope.d.Z
                for (i in 0 until size) {
                    val element = (refs[i] as F4.b1_2).get() as V4.t_2?
                    if (element != null) {
                        val connection: InputConnection? = element.b
                        if (connection != null) {
                            element.a(connection)
                            element.b = null
                        }
                    }
                }
                scope.d.i()
            }
            // loop.b is cleared and loop.a.g() is called only after the lock on scope.c is
            // released.
            val loop = (capturedB as G4.m0_2).Y
            loop.b.set(null)
            loop.a.g()
            Unit
        }

        5 -> {
            p1 as Throwable
            val clock = capturedA as G4.r0_2
            val observer = capturedB as G4.s0_2
            synchronized(clock.w0) {
                clock.y0.remove(observer)
            }
            Unit
        }

        6 -> {
            p1 as G4.y_2
            val applier = capturedA as a2_2
            // Once applier.Z is true, nothing happens. Otherwise x0 is always updated. The first
            // call records the lifecycle in w0 and passes applier to a. Later calls hand a new
            // host to Y.A only when the lifecycle's b() is at or past CREATED.
            if (!applier.Z) {
                val owner = p1.a
                val lifecycle = owner.lifecycle
                val contentScope = capturedB as b4.d_2
                applier.x0 = contentScope
                if (applier.w0 == null) {
                    applier.w0 = lifecycle
                    lifecycle.a(applier)
                } else if (lifecycle.b().compareTo(androidx.lifecycle.u.CREATED) >= 0) {
                    val renderer = Z1_2(applier, contentScope, 1)
                    val host = b4.d_2(1330788943, renderer, true)
                    applier.Y.A(host)
                }
            }
            Unit
        }

        7 -> {
            val cause = p1 as Throwable
            (capturedA as Ah.w_2).invoke(cause)
            val messenger = capturedB as com.google.firebase.messaging.r_2
            (messenger.Z as Of.l_2).p(cause, false)
            do {
                // The cause goes first to capturedA, then to Z.p with false. The loop then passes
                // each non-null result of b to U5.M_2.x with that cause and stops at the first
                // null.
                val sendResult = Of.t_2.b((messenger.Z as Of.l_2).i())
                if (sendResult != null) {
                    U5.M_2.x.invoke(sendResult, cause)
                }
            } while (sendResult != null)
            Unit
        }

        8 -> {
            val feedState = p1 as D4.B0_2
            // Branches 8, 10 and the last branch all place capturedA at 0, 0 with a value read
            // from capturedB at call time. Branches 10 and the last use Placements.p with a
            // trailing 4.
            val display = (capturedB as c3.L_2).c.h()
            feedState.g(capturedA as D4.C0_2, 0, 0, display)
            Unit
        }

        9 -> {
            p1 as i4.c_2
            val predicate = capturedA as B8.f_2
            // capturedB is cast only when the predicate accepts p1.
            if (predicate.invoke(p1) as Boolean) capturedB as H3.I0_2 else null
        }

        10 -> {
            val feedState = p1 as D4.B0_2
            val display = (capturedB as m4.q_2).H0
            D4.Placements.p(feedState, capturedA as D4.C0_2, 0, 0, display, 4)
            Unit
        }

        else -> {
            val feedState = p1 as D4.B0_2
            val display = (capturedB as m4.v0_2).a1
            D4.Placements.p(feedState, capturedA as D4.C0_2, 0, 0, display, 4)
            Unit
        }
    }
}
