package com.google.firebase.messaging

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import p8.ContentSlot
import ui.motion.MotionTarget

/** A composable R8 merged under this shrunk name (SwitchedFunction2 case 6): a plain box, as no member of its values is read. */
class r_2 {
    @Composable
    fun e(target: MotionTarget, slot: ContentSlot) {
        Box {}
    }

    /** The context it was made in (TaskDispatcher kind 11 reads it). */
    @JvmField var x: Any? = null

    /**
     * The transport's client metrics builder under the same merged name: the time window, the log sources' metrics
     * (Z), the global metrics; as a messenger, Z is the channel its messages wait in (app.compose.dispatch.BranchingLambda1
     * kind 7 closes and drains it).
     */
    @JvmField var Y: Any? = null
    @JvmField var Z: Any? = ArrayList<Any?>()
    @JvmField var w0: Any? = null
}
