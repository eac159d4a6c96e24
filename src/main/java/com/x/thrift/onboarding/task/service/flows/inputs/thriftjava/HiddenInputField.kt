package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

/**
 * StringData's result: one optional string (HiddenInputField(null) when absent), written on the
 * wire as the plain string.
 */
@Serializable
@JvmInline
value class HiddenInputField(val value: String?)
