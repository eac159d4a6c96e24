/*
 * Serializable email-entry input: the InputLinkType link is required, while email,
 * discoverabilityValue and settingResponses are nullable, default to null, and so may each be left
 * out on decode.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EnterEmailInput(
  @JvmField val link: InputLinkType,
  @JvmField val email: String? = null,
  @JvmField val discoverabilityValue: Boolean? = null,
  @JvmField val settingResponses: List<SettingResponse>? = null
) {
  companion object
}
