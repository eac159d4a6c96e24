package h6

/** The source UiDispatchFunction's timer constructor (kind 7) takes and drops: any value. */
typealias x_2 = Any
