package app.render

import P3.F4_2
import P3.c

/** Coroutine body that runs the suspending `c` call on [renderer]. */
class SuspendRenderBlock(val renderer: F4_2) : suspend (Mf.D_2) -> Unit {

    override suspend fun invoke(scope: Mf.D_2) {
        // Suspends for as long as c does; the scope argument is not used.
        renderer.c()
    }
}
