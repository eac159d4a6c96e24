// Stand-in for vico's marker (com.patrykandpatrick.vico:core) under its shrunk name: f_2 is a line layer's marked
// point (LambdaDispatcher's last kind formats its entry).
package com.patrykandpatrick.vico.core.cartesian.marker

typealias f_2 = LineCartesianLayerMarkerTarget.Point
