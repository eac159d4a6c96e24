// Stand-in for vico's Compose helpers (com.patrykandpatrick.vico:compose), see CartesianChartHost.
package com.patrykandpatrick.vico.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.common.component.Fill
import com.patrykandpatrick.vico.core.common.component.Insets

fun fill(color: Color): Fill = Fill(color)

fun insets(horizontal: Dp, vertical: Dp): Insets = Insets(horizontal, vertical)
