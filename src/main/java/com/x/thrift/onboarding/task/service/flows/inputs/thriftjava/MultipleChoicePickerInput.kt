/*
 * Serializable input with a required link and a list of string choices, empty when the choices are
 * absent.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class MultipleChoicePickerInput(
  public val link: InputLinkType,
  public val choices: List<String> = emptyList()
) {
  public companion object
}
