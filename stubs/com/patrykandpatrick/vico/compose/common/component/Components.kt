// Stand-in for vico's Compose component builders (com.patrykandpatrick.vico:compose).
package com.patrykandpatrick.vico.compose.common.component

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.common.component.Fill
import com.patrykandpatrick.vico.core.common.component.Insets
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shape.CorneredShape

@Composable
fun rememberShapeComponent(
    fill: Fill,
    shape: CorneredShape,
    strokeFill: Fill? = null,
    strokeThickness: Dp = 0.dp,
): ShapeComponent = remember(fill, shape, strokeFill, strokeThickness) { ShapeComponent(fill, shape, strokeFill, strokeThickness) }

/**
 * Vico's text size, typeface, margins and line count are not taken here.
 */
@Composable
fun rememberTextComponent(
    color: Color = Color.Black,
    textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    padding: Insets = Insets(0.dp, 0.dp),
    background: ShapeComponent? = null,
): TextComponent = remember(color, textAlignment, padding, background) { TextComponent(color, textAlignment, padding, background) }

@Composable
fun rememberLineComponent(fill: Fill, thickness: Dp = 1.dp): LineComponent = remember(fill, thickness) { LineComponent(fill, thickness) }
