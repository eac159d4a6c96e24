package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * choices defaults to empty, so leaving it out equals passing an empty list.
 */
@e_2
internal data class MultipleChoicePickerInput(
  public val link: InputLinkType,
  public val choices: List<String> = emptyList()
) {
  public companion object
}
