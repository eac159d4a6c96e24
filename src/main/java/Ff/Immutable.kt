package Ff

// kotlinx.collections.immutable under the shrunk names the decompiled Kotlin callers use, untyped.

typealias b_2 = kotlinx.collections.immutable.ImmutableList<Any?>

/** Guess: the message rows' theme argument (MessageListRenderer; not read) is an immutable map. */
typealias f_2 = kotlinx.collections.immutable.ImmutableMap<Any?, Any?>
