// Stand-in for Media3's presentation state (Media3 is not served for the JVM): the stand-in player renders no frame,
// so the video's size stays unknown and the surface stays covered.
package androidx.media3.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.media3.exoplayer.ExoPlayer

class PresentationState(val videoSizeDp: Size?, val coverSurface: Boolean)

@Composable
fun rememberPresentationState(player: ExoPlayer): PresentationState = remember(player) { PresentationState(null, true) }
