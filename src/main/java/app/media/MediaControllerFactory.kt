package app.media

/**
 * Builds the player controllers of a media list (app.grok.serialization.SerializerFactory index 4 makes one
 * with 1L). Guess: the id the first controller gets; each build takes the next.
 */
class MediaControllerFactory(private var nextId: Long) {
    fun nextControllerId(): Long = nextId++
}
