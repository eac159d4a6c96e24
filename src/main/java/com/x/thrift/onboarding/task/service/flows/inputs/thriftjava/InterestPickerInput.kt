package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * link is required, and both interest lists default to empty, never null.
 */
@e_2
internal data class InterestPickerInput(
  public val link: InputLinkType,
  public val selectedInterestIds: List<SelectedInterestIds> = emptyList(),
  public val selectedCustomInterests: List<SelectedCustomInterest> = emptyList()
) {
  public companion object
}
