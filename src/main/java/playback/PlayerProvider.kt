package playback

import androidx.media3.exoplayer.source.MediaSource

/** Gives a video's player (VideoComposables takes one; the holder of the player is it). */
interface PlayerProvider

/** Gives the factory that makes the player's media sources. */
interface MediaSourceProvider {
    val mediaSourceFactory: Lazy<MediaSource.Factory>
}

/** The holder of a video's player, one class with app.video's and player's (player.PlayerHolder). */
typealias ExoPlayerHolder = player.PlayerHolder

/** A video's playback: its player's holder and the source last given to it (player.VideoPlayerController). */
typealias PlaybackController = player.VideoPlayerController
