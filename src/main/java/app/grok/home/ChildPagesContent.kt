/*
 * Draws one pager child. A ChatChild gets the text feed content and a ChatPageContent lambda, and
 * an ImageFeedChild gets the image feed content and an E3.e_2 lambda; both are passed to T3.A_2.a.
 * Each branch sits in its own group, opened with Z and closed with q(false).
 */
package app.grok.home
import T3.*

import n3.v0_2

class ChildPagesContent(
    val textFeedContent: Rc.h_2,
    val imageFeedContent: Rc.h_2,
    val pageState: Oc.u,
    val pageAction: ae.r_2,
    val theme: v0_2
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val child = p3 as Child
        val composer = p4 as T3.o_2
        if (child is ChatChild) {
            val composerImpl = composer as T3.t_2
            composerImpl.Z(-172569696)
            T3.A_2.a(
                Rc.e_2.a.a(textFeedContent),
                b4.e_2.e(1196750676, ChatPageContent(pageState, child, pageAction, theme), composerImpl),
                composerImpl,
                56
            )
            composerImpl.q(false)
        } else {
            // Any other Child type ends in the exception built by B.B_2.A.
            if (child !is ImageFeedChild) {
                throw B.B_2.A(-1668135972, composer as T3.t_2, false)
            }
            val composerImpl = composer as T3.t_2
            composerImpl.Z(-171928585)
            T3.A_2.a(
                Rc.e_2.a.a(imageFeedContent),
                b4.e_2.e(-2132943811, E3.e_2(pageState, child, pageAction, theme, 8), composerImpl),
                composerImpl,
                56
            )
            composerImpl.q(false)
        }
        return Unit
    }
}
