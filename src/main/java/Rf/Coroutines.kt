package Rf

// kotlinx.coroutines.internal under the shrunk names the decompiled Kotlin callers use.

/** ContextScope, seen through its public type. */
typealias d_2 = kotlinx.coroutines.CoroutineScope

/** Dispatchers under its shrunk name: a = Dispatchers.Main. */
object n_2 {
    @JvmField val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
