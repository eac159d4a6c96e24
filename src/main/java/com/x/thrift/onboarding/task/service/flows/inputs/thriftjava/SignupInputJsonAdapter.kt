package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

public class SignupInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<SignupInput>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 33 matches the label length exactly: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(SignupInput)") }
}
