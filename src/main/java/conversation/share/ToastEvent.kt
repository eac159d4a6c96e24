package conversation.share

/** A toast a shared conversation's screen asks for (SwitchLambda 11 picks its string; no file shows more of it). */
class ToastEvent
