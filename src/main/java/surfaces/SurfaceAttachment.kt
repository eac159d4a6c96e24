package surfaces

/** A surface attached to a player; detach lets the player go of it. */
class SurfaceAttachment(private val onDetach: () -> Unit) {
    fun detach() = onDetach()
}
