package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import r8.c_2

class NextLinkThresholdTextJsonAdapter(moshi: vc.c_2) : c_2<NextLinkThresholdText>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 43 is the exact result length: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NextLinkThresholdText").append(')')
    }
}
