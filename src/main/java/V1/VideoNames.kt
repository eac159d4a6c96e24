package V1

import androidx.media3.exoplayer.ExoPlayer

/** A video's player holder: a() its player (DispatchRunnable 24 reads its volume). */
class b_2(private val player: ExoPlayer) {
    fun a(): ExoPlayer = player
}
