// Stand-in for Android Compose's AndroidView (androidx.compose.ui:ui-android, not served): the view is made once from
// the composition's context, joins the composition's view (so it is attached to the window and what it posts runs) while
// it is composed, and is updated after each composition; the desktop scene can't show an Android View, so the layout
// only takes the modifier's room.
package androidx.compose.ui.viewinterop

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (android.content.Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val host = LocalView.current as ViewGroup
    val view = remember { factory(context) }
    DisposableEffect(view) {
        if (view.parent == null) host.addView(view)
        onDispose { if (view.parent === host) host.removeView(view) }
    }
    SideEffect { update(view) }
    Box(modifier)
}
