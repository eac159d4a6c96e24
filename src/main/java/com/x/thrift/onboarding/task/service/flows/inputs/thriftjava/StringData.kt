package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * When result is omitted it is HiddenInputField(null), so result itself is never null.
 */
@e_2
public data class StringData(
    val result: HiddenInputField = HiddenInputField(null),
) {
    public companion object
}
