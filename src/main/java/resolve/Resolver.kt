package resolve

import models.ModelDescriptor

object Resolver {
    /** Builds [descriptor]'s value for the merged lambda [kind]. */
    @JvmStatic
    fun resolve(descriptor: ModelDescriptor, kind: Int): Any? = descriptor.build(kind)
}
