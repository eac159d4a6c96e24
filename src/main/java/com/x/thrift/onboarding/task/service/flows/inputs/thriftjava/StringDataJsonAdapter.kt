package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

public class StringDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<StringData>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 32 matches the label length exactly: 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(StringData)") }
}
