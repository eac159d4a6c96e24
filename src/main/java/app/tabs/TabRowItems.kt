/*
 * Draws tab-row pieces chosen by kind. Kind 0 builds an indicator for the tab at position count
 * inside a TabIndicatorScope, styles it through SessionInfoLayout and gives it a TabRowStyle
 * background. Any other kind lays a row of count cells, built from a string payload, behind
 * content the caller supplies. The argument's type depends on kind, so callers must pair the two.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.glance.appwidget.protobuf.d
import app.ui.SessionInfoLayout
import app.navstack.ComposeHelpers

/**
 * count is the tab index for kind 0 and the number of cells otherwise; payload must be a
 * TabRowStyle for kind 0 and a String otherwise.
 */
class TabRowItems(private val count: Int, private val payload: Any, private val kind: Int) {
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val tabRowScope = argument as TabIndicatorScope
                val indicatorModifier = with(tabRowScope) {
                    Modifier.fillMaxWidth().tabIndicatorOffset(count)
                }
                // Adds a half-transparent outline color and the indicator shape to the offset
                // modifier, passing 1 as the second argument.
                val styledModifier = SessionInfoLayout.apply(
                    indicatorModifier,
                    1,
                    ComposeHelpers.getColors().outline.copy(alpha = 0.5f),
                    ComposeHelpers.getShapes().indicator
                )
                val style = payload as TabRowStyle
                val shape = ComposeHelpers.getShapes().indicator
                // The negative z-index draws the indicator behind sibling tab content.
                Box(styledModifier.background(style.indicatorColor, shape).zIndex(-1.0f))
            }
            else -> {
                val content = argument as @Composable () -> Unit
                Box(contentAlignment = Alignment.CenterStart) {
                    // One cell per position, each followed by a gap, drawn under the content
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With count 0 the row is empty and only the content shows; with count 3
                        // there are three cells and three 8 dp gaps, the last one trailing.
                        for (i in 0 until count) {
                            d(payload as String, i)
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                    // Content is declared after the row, so it draws on top of it, aligned to the
                    // start.
                    content()
                }
            }
        }
    }
}
