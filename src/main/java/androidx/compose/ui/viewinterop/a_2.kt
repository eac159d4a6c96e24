package androidx.compose.ui.viewinterop

// Compose UI's view interop under its shrunk name: a = AndroidView(factory, modifier, update), the composer passed on.

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>, composer: Composer, changed: Int, mask: Int) =
        (@Composable { AndroidView(factory as (android.content.Context) -> View, modifier ?: Modifier, update as (View) -> Unit) }
            as (Composer, Int) -> Unit)(composer, 0)
}
