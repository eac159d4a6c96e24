/*
 * Moshi adapter type for TopicsSelectorInput whose toString yields a fixed label.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

public class TopicsSelectorInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<TopicsSelectorInput>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 41 equals the label length: 20 for GeneratedJsonAdapter, 19 for
     * TopicsSelectorInput, plus two parentheses.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(TopicsSelectorInput)") }
}
