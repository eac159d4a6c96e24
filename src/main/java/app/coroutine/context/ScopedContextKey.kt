package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * However deep the nesting, unwrappedKey always ends at the first non-scoped key in the chain.
 */
class ScopedContextKey<T : CoroutineContext.Element>(
    baseKey: CoroutineContext.Key<*>,
    val clientContext: (CoroutineContext.Element) -> T?
) : CoroutineContext.Key<T> {
    // A key built on another scoped key shares that key's base key.
    val unwrappedKey: CoroutineContext.Key<*> =
        if (baseKey is ScopedContextKey<*>) baseKey.unwrappedKey else baseKey
}
