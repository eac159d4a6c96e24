/*
 * Declares a Moshi adapter type for NextLinkThresholdText that takes a Moshi instance without
 * keeping it; its only overridden member is toString.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import adapters.JsonAdapterBase

class NextLinkThresholdTextJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<NextLinkThresholdText>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "NextLinkThresholdText" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NextLinkThresholdText").append(')')
    }
}
