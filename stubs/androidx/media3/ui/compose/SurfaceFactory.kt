// Stands in for Media3's Compose surface factory (androidx.media3.ui.compose, not served for the JVM): makes the
// surface's view for the context and hands it to the callback.
@file:JvmName("SurfaceFactoryKt")
package androidx.media3.ui.compose

import android.content.Context
import android.view.View

fun a(context: Context, onView: (Any?) -> Any?): Any = View(context).also { onView(it) }
