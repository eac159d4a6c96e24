package app.video

/** The holder of a video's player under the name the video card's callbacks use (player.PlayerHolder). */
typealias ExoPlayerHolder = player.PlayerHolder
