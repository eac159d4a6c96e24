package app.editing

/** A scroll animation's stop check over the distance scrolled so far (LambdaDispatcher kind 11). */
typealias StopCondition = (Float) -> Boolean
