package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

public class StringDataJsonAdapter(moshi: vc.c_2) : c_2<StringData>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 32 matches the label length exactly: 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(StringData)") }
}
