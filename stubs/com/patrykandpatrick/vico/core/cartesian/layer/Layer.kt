// Stand-in for vico's line layer (com.patrykandpatrick.vico:core).
package com.patrykandpatrick.vico.core.cartesian.layer

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider

class LineCartesianLayer(val rangeProvider: CartesianLayerRangeProvider?)
