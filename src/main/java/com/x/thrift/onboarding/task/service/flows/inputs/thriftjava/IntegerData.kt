/*
 * Serializable holder for one Int result, which decodes as 0 when the field is absent.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class IntegerData(public val result: Int = 0) {
  public companion object
}
