/*
 * Moshi adapter type for SettingsListInput whose toString yields a fixed label.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

public class SettingsListInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<SettingsListInput>() {
    // Construction always fails; this adapter is never usable.
    init {
        throw NullPointerException()
    }

    /**
     * Capacity 39 equals the label length: 20 for GeneratedJsonAdapter, 17 for SettingsListInput,
     * plus two parentheses.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SettingsListInput)") }
}
