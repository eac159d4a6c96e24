package app.ui

import app.component.ImagineComponent
import feed.ImageFeedEvent

/**
 * A bound reference to the image page's `ImagineComponent::onEvent` (R8 merged the references under one class; [id]
 * tells the call sites apart, 16 to 20 at the image page's body).
 */
class BoundFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as ImagineComponent).onEvent(p1 as ImageFeedEvent)
        return Unit
    }
}
