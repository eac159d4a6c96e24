package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * An omitted result defaults to 0, so it looks the same as an explicit zero.
 */
@e_2
internal data class IntegerData(public val result: Int = 0) {
  public companion object
}
