// Stand-in for vico's CartesianChart under its shrunk name (MultiActionLambda kind 13 measures a model with it):
// [e] the x step a model gives, [q] the ranges it updates, [c] updates them from a model's layers (here: keeps the
// model on the ranges).
package com.patrykandpatrick.vico.core.cartesian

class h_2(@JvmField val e: (Any?) -> Any?, @JvmField val q: Ranges = Ranges()) {
    @JvmField var model: Any? = null

    /** The points drawn, by marker (app/core/ComponentHost.kt adds each layer's). */
    @JvmField val n: MutableMap<Any?, Any?> = LinkedHashMap()

    fun c(model: Any?, ranges: Ranges) {
        this.model = model
        ranges.model = model
    }

    /** The ranges being measured: [Y] their state. */
    class Ranges {
        @JvmField var Y: Any? = null
        @JvmField var model: Any? = null
    }
}
