/*
 * Serializable signup input in which every field is nullable and defaults to null, so a decoded
 * instance may hold any subset of these values.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.OcfDate
import kotlinx.serialization.Serializable

/**
 * Unlike the sibling inputs, link here is nullable rather than defaulting to an empty string.
 */
@Serializable
public data class SignupInput(
    val link: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val birthday: OcfDate? = null,
    val jsInstrumentation: JsInstrumentationResponse? = null,
    val ignoreBirthday: Boolean? = null,
) {
    public companion object
}
