/*
 * Serializable wrapper whose result defaults to a HiddenInputField built with null.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class StringData(
    val result: HiddenInputField = HiddenInputField(null),
) {
    public companion object
}
