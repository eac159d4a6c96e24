package feedback

/** A user's rating of an answer. */
interface Feedback
