package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * The object a rich-text entity refers to; its cases are the ReferenceObject$... classes beside it.
 */
@Serializable
sealed class ReferenceObject {
    /** A case this client does not know (SerializerFactory2's ReferenceObject.Unknown). */
    @Serializable
    data object Unknown : ReferenceObject()
}
