package app.reactive

/** A source's current value. */
class ReactiveSource(val value: Any?)
