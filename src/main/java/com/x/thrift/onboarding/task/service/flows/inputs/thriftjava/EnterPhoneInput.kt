/*
 * Serializable phone-entry input where the InputLinkType link is the only required field;
 * phoneNumber, countryCode, discoverabilityValue and settingResponses are nullable, default to
 * null, and may each be left out on decode.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EnterPhoneInput(
  @JvmField val link: InputLinkType,
  @JvmField val phoneNumber: String? = null,
  @JvmField val countryCode: String? = null,
  @JvmField val discoverabilityValue: Boolean? = null,
  @JvmField val settingResponses: List<SettingResponse>? = null
) {
  companion object
}
