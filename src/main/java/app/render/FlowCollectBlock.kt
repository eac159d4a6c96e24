@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.render
import T3.*

import P3.A1_2
import P3.z1_2

/**
 * Coroutine body that collects a snapshot flow read from [source] and hands each value
 * to a collector built from [source], [handler], [state] and [action].
 */
class FlowCollectBlock(
    val source: p3.E_2,
    val handler: Function1<*, *>,
    val state: Q3.K_2,
    val action: xf.n_2
) : suspend (Mf.D_2) -> Unit {

    /**
     * A fresh collector is built on every invocation, with 0 always passed as the last argument.
     */
    override suspend fun invoke(scope: Mf.D_2) {
        val alpha = A1_2.a
        val busyState = T3.A_2.C(D.r_2(source, 1))
        busyState.collect(z1_2(source, handler, state, action, 0))
    }
}
