/*
 * Pairs a key with its reactions; the list itself may be null, and it may also hold null entries.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class ImmediateTimelineReaction(
    val key: String = "",
    val immediateReactions: kotlin.collections.List<com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction?>? = null
) {
    companion object
}
