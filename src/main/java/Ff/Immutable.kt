package Ff

// kotlinx.collections.immutable under the shrunk names the decompiled Kotlin callers use, untyped.

typealias b_2 = kotlinx.collections.immutable.ImmutableList<Any?>
