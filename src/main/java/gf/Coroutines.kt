package gf

// kotlin.coroutines under the shrunk names the decompiled Kotlin callers use.

typealias c_2 = kotlin.coroutines.Continuation<*>
typealias i_2 = kotlin.coroutines.CoroutineContext
