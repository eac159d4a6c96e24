package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

/**
 * The adapter reports its label through toString, since construction never completes.
 */
public class SettingResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<SettingResponse>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 37 is exactly the label length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SettingResponse)") }
}
