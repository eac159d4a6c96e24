// Stand-in for vico's Compose layer builder (com.patrykandpatrick.vico:compose).
package com.patrykandpatrick.vico.compose.cartesian.layer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer

/**
 * Only the range provider is kept; vico's line styling is not.
 */
@Composable
fun rememberLineCartesianLayer(rangeProvider: CartesianLayerRangeProvider? = null): LineCartesianLayer =
    remember(rangeProvider) { LineCartesianLayer(rangeProvider) }
