package G8

// Decompose's observable values under the shrunk names the decompiled callers use: b_2 = Value.

typealias b_2 = com.arkivanov.decompose.value.Value<Any>

/** Value.value and Value.subscribe(observer) under their shrunk names. */
fun com.arkivanov.decompose.value.Value<Any>.a(): Any = value
fun com.arkivanov.decompose.value.Value<Any>.f(observer: (Any) -> Unit) = subscribe(observer)
