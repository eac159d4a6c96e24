package chat.card

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Used by the constructors that take a presence mask: throws MissingFieldException naming the
 * required elements of [descriptor] whose bits are clear in [seen], else returns the receiver.
 */
@OptIn(InternalSerializationApi::class)
fun <T> T.requireFields(seen: Int, required: Int, descriptor: SerialDescriptor): T {
    if (seen and required != required) {
        throwMissingFieldException(seen, required, descriptor)
    }
    return this
}
