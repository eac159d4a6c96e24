package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

public class SingleSignOnInputJsonAdapter(moshi: vc.c_2) : c_2<SingleSignOnInput>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 39 is exactly the label length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SingleSignOnInput)") }
}
