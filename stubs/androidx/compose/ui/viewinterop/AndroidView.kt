// Stand-in for Android Compose's AndroidView (androidx.compose.ui:ui-android, not served): the view is made once from
// the composition's context and updated after each composition; the desktop scene can't show an Android View, so the
// layout only takes the modifier's room.
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (android.content.Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    SideEffect { update(view) }
    Box(modifier)
}
