// Stand-in for vico's Compose axis builders (com.patrykandpatrick.vico:compose).
package com.patrykandpatrick.vico.compose.cartesian.axis

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.component.Fill
import com.patrykandpatrick.vico.core.common.component.LineComponent

@Composable
fun rememberAxisGuidelineComponent(): LineComponent = remember { LineComponent(Fill(Color.Gray.copy(alpha = 0.4f)), 1.dp) }

/**
 * The axis takes only a formatter, unlike vico's, which also takes label, line, tick and guideline
 * components.
 */
@Composable
fun VerticalAxis.Companion.rememberStart(valueFormatter: CartesianValueFormatter): VerticalAxis =
    remember(valueFormatter) { VerticalAxis(valueFormatter) }

@Composable
fun HorizontalAxis.Companion.rememberBottom(valueFormatter: CartesianValueFormatter): HorizontalAxis =
    remember(valueFormatter) { HorizontalAxis(valueFormatter) }
