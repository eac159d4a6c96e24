@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Rf

// kotlinx.coroutines.internal under the shrunk names the decompiled Kotlin callers use.

/** ContextScope, seen through its public type. */
typealias d_2 = kotlinx.coroutines.CoroutineScope

/** Dispatchers under its shrunk name: a = Dispatchers.Main. */
object n_2 {
    @JvmField val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

/** kotlinx.coroutines' thread-context helpers (r8/FeedbackEvent's undispatched emit): l the context's thread
 *  elements, m installs them, f restores what was there. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object b_2 {
    @JvmStatic fun l(context: kotlin.coroutines.CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
    @JvmStatic fun m(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    @JvmStatic fun f(context: kotlin.coroutines.CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}
