package app.staggered

/** A staggered grid's scroll position: the first visible item of each lane and its offset (SwitchLambda 4 saves them). */
class StaggeredPosition(val indices: Any, val offsets: Any)

/** A staggered grid's state as its saver reads it. */
class StaggeredState(val position: StaggeredPosition)
