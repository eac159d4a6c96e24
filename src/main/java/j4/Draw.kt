package j4

// Compose UI's draw cache under the shrunk names the decompiled callers use: f_2 = CacheDrawScope,
// a(block) = onDrawWithContent(block), x = the scope as its cache parameters (x.h(): size packed, x.layoutDirection).

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias f_2 = CacheDrawScope

@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.a(block: Any): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)

val CacheDrawScope.x: CacheDrawScope get() = this

fun CacheDrawScope.h(): Long = size.packedValue
