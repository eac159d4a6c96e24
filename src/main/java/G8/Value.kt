package G8

// Decompose's observable values under the shrunk names the decompiled callers use: b_2 = Value.

typealias b_2 = com.arkivanov.decompose.value.Value<Any>
