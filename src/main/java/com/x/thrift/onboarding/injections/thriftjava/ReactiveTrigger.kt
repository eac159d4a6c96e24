package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * What triggers a reactive prompt; its cases are the ReactiveTrigger$... classes beside it.
 */
@Serializable
sealed class ReactiveTrigger {
    /** A case this client does not know (SerializerFactory2's ReactiveTrigger.Unknown). */
    @Serializable
    data object Unknown : ReactiveTrigger()
}
