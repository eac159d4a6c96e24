/*
 * Holds every argument of one TooltipDefaults.PlainTooltip call so the composer can run that call
 * again when its scope is invalidated. The file-wide suppression lets it call updateChangedFlags,
 * which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.render.TooltipDefaults
import app.render.TooltipPositionProvider
import app.render.TooltipState
import lambda.ComposableLambda

/** Recomposes TooltipDefaults.PlainTooltip with the values it last drew. */
class PlainTooltipRestart(
    val positionProvider: TooltipPositionProvider, val tooltip: ComposableLambda, val state: TooltipState, val modifier: Modifier,
    val onDismiss: (() -> Unit)?, val focusable: Boolean, val enableUserInput: Boolean, val hasAction: Boolean,
    val content: ComposableLambda, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming force argument is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the stored flags tells the callee to recompose rather than skip.
        // updateChangedFlags then adjusts the per-parameter bits.
        TooltipDefaults.PlainTooltip(
            positionProvider, tooltip, state, modifier, onDismiss, focusable, enableUserInput, hasAction, content,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
