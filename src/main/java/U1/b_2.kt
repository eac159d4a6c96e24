package U1

import androidx.media3.exoplayer.ExoPlayer

/** A cover image's loader: its renderer (a) and the player whose video plays over it (b). */
class b_2(@JvmField val a: CoverRenderer, @JvmField val b: ExoPlayer)
