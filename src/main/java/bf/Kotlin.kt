package bf

// kotlin (stdlib) classes under the shrunk names the decompiled Kotlin callers use. Unit's
// instance (H_2.a) is written as Unit at the callers; Java callers name kotlin.* directly.

typealias H_2 = Unit
typealias l_2 = Pair<Any?, Any?>

/** A pair's first (x) and second (Y) values (r8/FeedbackEvent.buildPairMap). */
val Pair<*, *>.x: Any? get() = first
val Pair<*, *>.Y: Any? get() = second
