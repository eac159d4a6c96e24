/*
 * Bundles a bound no-argument reference with its reflective owner, name and signature, so it can
 * be passed where a plain function is expected.
 */
package app.media.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to HorizonScreenCallbacks methods, merged; [kind] 2: onNewTaskClick. */
class HorizonScreenFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Ignores kind and always calls onNewTaskClick; a receiver that is not HorizonScreenCallbacks
     * throws ClassCastException.
     */
    override fun invoke(): Any? =
        (boundReceiver as HorizonScreenCallbacks).onNewTaskClick()
}
