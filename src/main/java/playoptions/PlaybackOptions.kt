package playoptions

/** How a video plays: looping, and starting on its own. */
class PlaybackOptions(@JvmField val loop: Boolean, @JvmField val autoPlay: Boolean)
