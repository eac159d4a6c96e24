package app.steps

/** A range of a draft's steps, from [start] to [end]. */
class StepRange(val start: Int, val end: Int)
