package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

public class ShowCodeInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<ShowCodeInput>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 35 is exactly the label length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ShowCodeInput)") }
}
