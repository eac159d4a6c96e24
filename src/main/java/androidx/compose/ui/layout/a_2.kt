package androidx.compose.ui.layout

// A shrunk class of Compose UI's layout facades the decompiled callers use: b = Modifier.layout,
// c = Modifier.layoutId, d = Modifier.onGloballyPositioned.

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout { measurable, constraints -> (measure as Function3<Any?, Any?, Any?, MeasureResult>)(this, measurable, constraints) }
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?)(it) }
}
