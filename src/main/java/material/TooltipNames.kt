@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipBox
import androidx.compose.material3.internal.BasicTooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/** The mutex all tooltips share, so one shows at a time (material3's BasicTooltipDefaults). */
object TooltipMutex {
    @JvmField val globalMutex: MutatorMutex = BasicTooltipDefaults.GlobalMutatorMutex
}

/** material3's BasicTooltipBox: the anchor's content with the tooltip in a popup while the state shows it. */
object BasicTooltip {
    @JvmStatic fun box(
        positionProvider: PopupPositionProvider, tooltip: Any, state: TooltipState, modifier: Modifier,
        onDismiss: (() -> Unit)?, focusable: Boolean, enableUserInput: Boolean, hasAction: Boolean, content: Any,
        composer: Composer, changed: Int
    ) = (@Composable {
        BasicTooltipBox(
            positionProvider, tooltip as @Composable () -> Unit, state, modifier, onDismiss, focusable, enableUserInput,
            hasAction, content as @Composable () -> Unit
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}
