/*
 * Serializable list of selected string values. The field has no default, so decoding needs it to
 * be present.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class ListData(public val selectedValues: List<String>) {
  public companion object
}
