/*
 * Builds one function object whose invoke branches on kind, which is fixed by whichever of the
 * three secondary constructors was used. Each constructor stores its arguments in the same generic
 * fields (capture, caseIndex, startState, endState, callback), and invoke casts them back to that
 * constructor's types, so a field only means something together with its kind. Kind 0 returns an
 * enter/exit transform built from animation specs. Kind 1 writes the received value, a width and a
 * clamped height into states. Kind 2 places three lists of entries through the received scope and
 * returns Unit.
 */
package app.render
import T3.*
import androidx.compose.animation.a

import android.graphics.Rect
import D4.k
import D4.p
import D4.Y
import l4.b
import l4.d
import P3.a
import c3.c
import c3.d

/**
 * Lambda à un argument regroupant trois variantes selon [kind] :
 * - 0 : construit la transition du contenu animé selon le mode cible ;
 * - 1 : mémorise les coordonnées de l'ancre, sa largeur, et calcule la hauteur disponible dans la
 *   zone visible de la fenêtre ;
 * - 2 : place les éléments des trois listes.
 */
class AnimationLambda private constructor(
    val kind: Int,
    val capture: Any?,
    val caseIndex: Int,
    val startState: Any?,
    val endState: Any?,
    val callback: Any?
) : (Any?) -> Any? {

    /**
     * Kind 1: the inset goes into capture and is later read as P3.L6 for its view in field a.
     * caseIndex becomes a margin taken off both the top and the bottom of the visible frame.
     */
    constructor(
        inset: P3.L6, caseIndex: Int, startState: T3.i0_2<Any?>, endState: T3.g0_2, callback: T3.g0_2
    ) : this(1, inset, caseIndex, startState, endState, callback)

    constructor(
        capture: d3.r0_2, startState: d3.r0_2, endState: d3.r0_2,
        caseIndex: Int, callback: d3.r0_2
    ) : this(0, capture, caseIndex, startState, endState, callback)

    /**
     * Kind 2: the callback IntRef holds the horizontal step between entries of the first list.
     * caseIndex is the baseline from which each later entry's Y is subtracted.
     */
    constructor(
        capture: ArrayList<*>, startState: ArrayList<*>, endState: ArrayList<*>,
        callback: kotlin.jvm.internal.Ref.IntRef, caseIndex: Int
    ) : this(2, capture, caseIndex, startState, endState, callback)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val mode = (((p1 as c3.r_2) as c3.x_2).c() as P3.P1_2).a
                // The result of P1_2.a(mode, 1) selects which of the two transforms below is
                // built.
                val sameMode = P3.P1_2.a(mode, 1)
                val slideSpec = capture as d3.r0_2
                val fadeInSpec = startState as d3.r0_2
                val fadeOutSpec = endState as d3.r0_2
                // le sens du glissement s'inverse selon le mode cible
                val transform: c3.L_2 = if (sameMode) {
                    // Both branches use the same two offset objects, H3.T_2(26) and
                    // P0_2(caseIndex, 0), but swap them between the incoming and outgoing slides,
                    // which reverses the slide direction. The fade-in always joins the incoming
                    // side and the fade-out the outgoing side.
                    androidx.compose.animation.a_2.c(
                        androidx.compose.animation.c_2.m(slideSpec, H3.T_2(26))
                            .a(androidx.compose.animation.c_2.f(fadeInSpec, 0.0f, 2)),
                        androidx.compose.animation.c_2.g(fadeOutSpec, 2)
                            .a(androidx.compose.animation.c_2.p(slideSpec, P3.P0_2(caseIndex, 0)))
                    )
                } else {
                    androidx.compose.animation.a_2.c(
                        androidx.compose.animation.c_2.m(slideSpec, P3.P0_2(caseIndex, 0))
                            .a(androidx.compose.animation.c_2.f(fadeInSpec, 0.0f, 2)),
                        androidx.compose.animation.c_2.p(slideSpec, H3.T_2(26))
                            .a(androidx.compose.animation.c_2.g(fadeOutSpec, 2))
                    )
                }
                // This runs after either branch, so field d of the returned transform is always
                // replaced by an object built from the callback spec and true.
                transform.d = c3.V0_2(C1.e_2(6, callback as d3.r0_2), true)
                return transform
            }

            1 -> {
                val win = p1 as D4.L_2
                val anchorState = startState as T3.i0_2<Any?>
                anchorState.setValue(win)
                // largeur : 32 bits de poids fort de la taille empaquetée
                val windowSize = (win.p() shr 32).toInt()
                (endState as T3.q0_2).i(windowSize)
                val anchor = capture as P3.L6
                val rect = Rect()
                // Fills rect with the visible display frame of the window that the view in
                // anchor.a belongs to.
                anchor.a.getWindowVisibleDisplayFrame(rect)
                val safeTop = rect.top
                val safeBottom = rect.bottom
                val contentSize = uh.i_2.H(anchorState.getValue() as D4.L_2)
                // With a frame top of 50, a bottom of 1850 and caseIndex 16, the usable band runs
                // from 66 to 1834.
                val minSafeTop = safeTop + caseIndex
                val maxSafeBottom = safeBottom - caseIndex
                // If contentSize.b is below the frame bottom or contentSize.d is above the frame
                // top, the whole band is used: 1834 - 66 = 1768. Otherwise the larger gap is used,
                // for example b=600 and d=700 give max(534, 1134) = 1134, passed through tf.a_2.z.
                // The result is clamped at 0 before it is written through callback.
                val imeBottomGap =
                    if (contentSize.b > safeBottom || contentSize.d < safeTop) {
                        maxSafeBottom - minSafeTop
                    } else {
                        tf.a_2.z(
                            Math.max(
                                contentSize.b - minSafeTop,
                                maxSafeBottom - contentSize.d
                            )
                        )
                    }
                (callback as T3.q0_2).i(Math.max(imeBottomGap, 0))
                return Unit
            }

            else -> {
                val scope = p1 as D4.B0_2
                val first = capture as ArrayList<*>
                val firstSize = first.size
                // First-list entries are placed at x = step * index, y = 0; a step of 40 gives x =
                // 0, 40, 80. Empty lists place nothing.
                for (i in 0 until firstSize) {
                    scope.k(first[i] as D4.C0_2, (callback as kotlin.jvm.internal.Ref.IntRef).element * i, 0)
                }
                val middle = startState as ArrayList<*>
                val middleSize = middle.size
                // Middle and last entries are placed at x = 0, y = caseIndex - entry.Y, so y + Y
                // equals caseIndex for each entry; for example caseIndex 100 and Y 30 give y 70.
                for (i in 0 until middleSize) {
                    val entry = middle[i] as D4.C0_2
                    scope.k(entry, 0, caseIndex - entry.Y)
                }
                val last = endState as ArrayList<*>
                val lastSize = last.size
                for (i in 0 until lastSize) {
                    val entry = last[i] as D4.C0_2
                    scope.k(entry, 0, caseIndex - entry.Y)
                }
                return Unit
            }
        }
    }
}
