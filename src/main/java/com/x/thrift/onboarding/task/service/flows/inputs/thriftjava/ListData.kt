package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * selectedValues has no default, so every caller must pass a list.
 */
@e_2
internal data class ListData(public val selectedValues: List<String>) {
  public companion object
}
