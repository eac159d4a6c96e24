package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import r8.c_2

class OcfDateJsonAdapter(moshi: vc.c_2) : c_2<OcfDate>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 29 is the exact result length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("OcfDate").append(')')
    }
}
