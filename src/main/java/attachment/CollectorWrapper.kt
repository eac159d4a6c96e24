package attachment

/** Whether an attachment's visual feedback is held back: ShowAfterDelayFunction then only clears its flag. */
class CollectorWrapper(val suppressFeedback: Boolean)
