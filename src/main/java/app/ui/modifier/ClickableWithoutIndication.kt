/*
 * Makes any modifier chain tappable with no visual feedback on press.
 */
package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable with no ripple or other indication. */
fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier = composed {
    // remember inside composed keeps one interaction source per element across recompositions, and
    // the null indication turns off the ripple.
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}
