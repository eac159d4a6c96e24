package app.core

import G4.H0_2
import G4.I0_2
import i4.c_2

/** Runs on a drop before its clip is read (DragEventListener.t0). */
fun interface PrepareDropAction {
    fun invoke(event: c_2)
}

/** Receives a drop's clip entry and its metadata (DragEventListener.t0). */
fun interface PerformDropAction {
    fun invoke(entry: H0_2, metadata: I0_2)
}
