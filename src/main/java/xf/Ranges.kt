package xf

// kotlin.ranges under the shrunk names the decompiled Kotlin callers use.

typealias n_2 = IntRange

/** IntRange(first, last) in the decompiled form of its IntProgression(first, last, 1) super call. */
@Suppress("UNUSED_PARAMETER")
fun n_2(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)
