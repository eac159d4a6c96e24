package app.render

import P3.F4_2
import P3.e

/** Coroutine body that runs the suspending `e` call on [emitter]. */
class SuspendEmitBlock(val emitter: F4_2) : suspend (Mf.D_2) -> Unit {

    override suspend fun invoke(scope: Mf.D_2) {
        // Suspends for as long as e does; the scope argument is not used.
        emitter.e()
    }
}
