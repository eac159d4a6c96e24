package reference

/**
 * A bound reference to [receiver]'s one-argument method [name] of [owner] (Kotlin's function reference as the compiled
 * code builds it); invoking it calls that method. [kind] is the merged class's branch and is not used.
 */
@Suppress("UNUSED_PARAMETER")
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    private val method = owner.methods.first { it.name == name && it.parameterCount == 1 }

    override fun invoke(p1: Any?): Any? = method.invoke(boundReceiver, p1)
}
