package c4

import androidx.compose.runtime.saveable.Saver

// Compose runtime-saveable under its shrunk names: k_2 = Saver, a = restore.

typealias k_2 = Saver<Any?, Any>

fun Saver<Any?, Any>.a(value: Any): Any? = restore(value)
