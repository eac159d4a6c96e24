package vb

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import p8.ContentSlot
import ui.motion.MotionTarget

/** A row of chips (SwitchedFunction2 case 5): a plain empty row, as no member of its values is read. */
class ChipRow {
    @Composable
    fun Render(target: MotionTarget, slot: ContentSlot) {
        Row {}
    }
}
