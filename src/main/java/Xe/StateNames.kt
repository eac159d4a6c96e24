package Xe

import kotlinx.coroutines.flow.MutableStateFlow

/** The holder helpers/ComposeUtils.collectStateFlow captures: while [d_2.b] is raised on this thread, each new holder
 *  leaves its state in [d_2.a]. */
object d_2 {
    @JvmField val a: ThreadLocal<Any?> = ThreadLocal()
    @JvmField val b: ThreadLocal<Boolean> = ThreadLocal.withInitial { false }
}

/** A state flow [a] with the block [b] that updates it (helpers/ComposeUtils.wrapInStateFlow). */
class k_2(@JvmField val a: MutableStateFlow<Any?>, @JvmField val b: Function2<*, *, *>) {
    init {
        if (d_2.b.get() == true) d_2.a.set(a)
    }
}
