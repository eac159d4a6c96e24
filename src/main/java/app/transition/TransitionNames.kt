package app.transition

/** A transition's spec (w8's; no member is read). */
typealias TransitionSpec = w8.TransitionSpec

/** A transition's collector (app.grok.serialization.SerializerFactory index 9); no member of it is read. */
class CollectorWrapper
