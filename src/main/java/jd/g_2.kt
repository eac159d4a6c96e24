package jd

/** Bound one-argument references (r8/FeedbackEvent), switching on kind: 11 the recently deleted page's handleEvent. */
class g_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> (boundReceiver as recentlydeleted.I_2).handleEvent(p1)
        }
        return Unit
    }
}
