package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Compose foundation's selection modifiers under their shrunk names: a = Modifier.selectable, in its own order. */
object b_2 {
    @JvmStatic fun a(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
                     enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)
}
