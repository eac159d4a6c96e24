package app.transition

/**
 * A child of a stack animation (Decompose's stack animation item, internal there): the child, which way it moves
 * ([status], a ChildDirection), its transition's state and the child it animates against ([other], dropped once the
 * animation ends).
 */
data class ChildState(val child: Any?, val status: ChildDirection, val transitionState: Any?, val other: Any?)

/** Which way a stack animation moves a child; a child leaving is gone once its animation ends. */
enum class ChildDirection(val isExit: Boolean) {
    ENTER_FRONT(false), EXIT_FRONT(true), ENTER_BACK(false), EXIT_BACK(true),
}
