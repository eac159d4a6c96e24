// Stand-in for vico's R8-renamed chart scroll pieces (com.patrykandpatrick.vico:core, not served for the JVM) that
// nav2.ActionLambda kind 4 hands to the chart's pointer step (ic.B_2): n_2 the scroll state, r_2 the zoom, c_2 the
// measured ranges (how far the chart can scroll).
package com.patrykandpatrick.vico.core.cartesian

class n_2 {
    @JvmField var value: Float = 0f
}

class r_2 {
    @JvmField var value: Float = 1f
}

class c_2(@JvmField val maxScroll: Float)
