// Stand-in for Media3's resizeWithContentScale (Media3 is not served for the JVM): a known video size keeps its
// aspect ratio; an unknown one leaves the surface as laid out.
package androidx.media3.ui.compose.modifiers

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

fun Modifier.resizeWithContentScale(contentScale: ContentScale, sourceSizeDp: Size?): Modifier =
    if (sourceSizeDp == null || sourceSizeDp.width <= 0f || sourceSizeDp.height <= 0f) this
    else aspectRatio(sourceSizeDp.width / sourceSizeDp.height)
