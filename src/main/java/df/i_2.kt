@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package df

// Kotlin's map builder (buildMap's MapBuilder, internal to the standard library) under its shrunk name
// (r8/FeedbackEvent.buildPairMap), held as a MutableMap: i_2() makes one, c builds it (read-only from then on).

typealias i_2 = MutableMap<Any?, Any?>

fun i_2(): i_2 = kotlin.collections.builders.MapBuilder<Any?, Any?>()

fun i_2.c(): i_2 = (this as kotlin.collections.builders.MapBuilder<Any?, Any?>).build() as i_2
