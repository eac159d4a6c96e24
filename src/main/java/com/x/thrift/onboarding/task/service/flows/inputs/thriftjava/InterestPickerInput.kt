/*
 * Serializable interest-picker input with a required link and two lists, selected interest ids and
 * custom interests. Each list is empty when absent from the decoded data.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class InterestPickerInput(
  public val link: InputLinkType,
  public val selectedInterestIds: List<SelectedInterestIds> = emptyList(),
  public val selectedCustomInterests: List<SelectedCustomInterest> = emptyList()
) {
  public companion object
}
