package Zb

import kotlin.jvm.internal.Lambda

/** A markdown node's two builders (helpers/ComposeUtils.markdownNode), switching on kind: 0 hands the node, the value
 *  it is given, the render options and the animation state to [traceChain]; 1 does the same for the node's children
 *  (guess: no file shows more of the trace chain). */
class g_2(
    @JvmField val node: ac.L_2,
    @JvmField val traceChain: Function4<Any?, Any?, Any?, Any?, Any?>,
    @JvmField val options: dc.e_2,
    @JvmField val animationState: dc.c_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = traceChain(if (kind == 0) node else node.context, p1, options, animationState)
}
