package C9

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import c3.ItemSpec
import ui.motion.MotionTarget

object Messages {
    /** A messages list's header (SwitchedFunction2 case 2): [content] in a box; spec and target are not read. */
    @JvmStatic
    @Composable
    fun Header(spec: ItemSpec, target: MotionTarget, content: ComposableLambda) {
        Box { content.invoke(currentComposer, 0) }
    }
}
