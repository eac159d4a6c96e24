package transitions

/** The state of the transition an image viewer opens and closes with. */
class TransitionState
