/*
 * Serializable input carrying only a required InputLinkType link with no default.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class ShowCodeInput(
    val link: InputLinkType,
) {
    public companion object
}
