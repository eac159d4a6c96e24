package Hf

// kotlinx.collections.immutable under the shrunk names the decompiled Kotlin callers use, typed.

typealias b_2<T> = kotlinx.collections.immutable.ImmutableList<T>
