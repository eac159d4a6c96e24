// Stand-in for androidx.glance.appwidget (see androidx/glance/Glance.kt): the widget's size modes
// and the options bundle the host reports.
package androidx.glance.appwidget

import android.os.Bundle
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize

sealed interface SizeMode {
    object Single : SizeMode
    object Exact : SizeMode
    class Responsive(val sizes: Set<DpSize>) : SizeMode
}

val LocalAppWidgetOptions = staticCompositionLocalOf { Bundle() }
