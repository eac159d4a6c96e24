package app.ui.effects2
import T3.*

import Mf.G_2

import T3.C0_2
import T3.D0_2

/**
 * Sets the receiver state true, waits in G_2.n for a two-second value from p8.n_2.V, then sets it
 * false; a false argument clears it immediately.
 */
suspend fun C0_2.visibilityDelayJob(isVisible: Boolean) {
    val state = this as D0_2
    if (!isVisible) {
        state.setValue(false)
        return
    }
    state.setValue(true)
    val delayTime = p8.n_2.V(2, Bf.f_2.SECONDS)
    G_2.n(delayTime)
    state.setValue(false)
}
