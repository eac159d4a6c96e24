package Bf

// kotlin.time under the shrunk names the decompiled Kotlin callers use.

typealias f_2 = kotlin.time.DurationUnit
