// Stand-in for vico's Compose marker builder (com.patrykandpatrick.vico:compose).
package com.patrykandpatrick.vico.compose.cartesian.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/**
 * indicatorSize and guideline are dropped, and indicator runs once with 0 rather than with each
 * marked point's colour.
 */
@Composable
fun rememberDefaultCartesianMarker(
    label: TextComponent,
    valueFormatter: DefaultCartesianMarker.ValueFormatter,
    labelPosition: DefaultCartesianMarker.LabelPosition = DefaultCartesianMarker.LabelPosition.Top,
    indicator: ((Int) -> ShapeComponent)? = null,
    indicatorSize: Dp? = null,
    guideline: LineComponent? = null,
): DefaultCartesianMarker =
    remember(label, valueFormatter, labelPosition) { DefaultCartesianMarker(label, valueFormatter, labelPosition, indicator?.invoke(0)) }
