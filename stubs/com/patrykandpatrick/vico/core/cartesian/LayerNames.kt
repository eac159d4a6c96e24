// Stand-in for vico's cartesian drawing (not served for the JVM) under the shrunk names app/core/ComponentHost.kt
// uses: e_2 a layer drawer, i_2 the drawing context (a the scroll, b the chart's context, c the layer's bounds, d the
// canvas, e the layer's dimensions), k_2 the chart's context (f left to right, e its extras, h() the zoom, g() the
// density).
package com.patrykandpatrick.vico.core.cartesian

import lines.LineLayer
import linemodel.LineModel

interface e_2 {
    fun i(chart: LineModel?, layer: LineLayer)
}

class i_2(@JvmField val a: Float, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField var d: Any?, @JvmField val e: Any?)

class k_2(@JvmField val f: Boolean, @JvmField val e: Any?, private val zoom: Float, private val density: Float) {
    fun h(): Float = zoom
    fun g(): Float = density
}
