package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

/**
 * The adapter reports its label through toString, since construction never completes.
 */
public class SettingResponseJsonAdapter(moshi: vc.c_2) : c_2<SettingResponse>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 37 is exactly the label length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SettingResponse)") }
}
