// Stand-in for Media3's Compose player surface (Media3 is not served for the JVM): the stand-in player decodes
// nothing, so the surface is drawn as a plain black area.
@file:JvmName("PlayerSurfaces")

package androidx.media3.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlayer

const val SURFACE_TYPE_SURFACE_VIEW = 1
const val SURFACE_TYPE_TEXTURE_VIEW = 2

@Composable
fun PlayerSurface(player: ExoPlayer?, modifier: Modifier = Modifier, surfaceType: Int = SURFACE_TYPE_SURFACE_VIEW) {
    Box(modifier.background(Color.Black))
}
