@file:Suppress("UNCHECKED_CAST")

package app.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Compose UI's layout-node constructor and setters (F4.j_2's), under the names a decompiled layout emits its node by. */
object UiNodeSetters {
    val nodeConstructor: () -> Any = F4.j_2.b as () -> Any
    val setMeasurePolicy: Any.(MeasurePolicy) -> Unit = F4.j_2.f as Any.(MeasurePolicy) -> Unit
    val setLocals: Any.(CompositionLocalMap) -> Unit = F4.j_2.e as Any.(CompositionLocalMap) -> Unit
    val setKeyHash: Any.(Int) -> Unit = F4.j_2.g as Any.(Int) -> Unit
    val setModifier: Any.(Modifier) -> Unit = F4.j_2.d as Any.(Modifier) -> Unit
}
