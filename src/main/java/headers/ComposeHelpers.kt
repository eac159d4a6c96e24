package headers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.collapsingheader.CollapsingHeaderState
import app.ui.compose.inComposer
import header.HeaderConfig

/** Toolbar and header layouts the merged lambdas (BooleanComposableDispatcher, ComposableDispatcher) call. */
object ComposeHelpers {
    /** A toolbar row (BooleanComposableDispatcher kind 6): its content, then a switch that hands on the new state. */
    @JvmStatic fun ToolbarContent(checked: Boolean, onChange: (Boolean) -> Any?, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) =
        inComposer(composer) {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                content.invoke(currentComposer, 0)
                Switch(checked, { onChange(it) })
            }
        }

    /**
     * A header over its body (ComposableDispatcher kind 1): the header at the state's height; while [config] is
     * collapsible, scrolling the body folds it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun CollapsingHeaderLayout(header: ComposableLambda, modifier: Modifier?, config: HeaderConfig, state: CollapsingHeaderState,
                                          body: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        val height = with(LocalDensity.current) { state.heightState.intValue.toDp() }
        Column((modifier ?: Modifier).scrollable(state, Orientation.Vertical, enabled = config.collapsible)) {
            Box(Modifier.height(height)) { header.invoke(currentComposer, 0) }
            body.invoke(currentComposer, 0)
        }
    }
}
