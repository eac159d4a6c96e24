package parcel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import p8.ContentSlot
import ui.motion.MotionTarget

/** A web chart's bridge (SwitchedFunction2 case 13): a plain box, as no member of its values is read. */
class WebChartBridge {
    @Composable
    fun Render(target: MotionTarget, slot: ContentSlot) {
        Box {}
    }
}
