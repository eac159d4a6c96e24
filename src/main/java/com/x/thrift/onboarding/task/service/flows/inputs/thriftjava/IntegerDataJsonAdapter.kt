package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

internal class IntegerDataJsonAdapter(moshi: vc.c_2) : c_2<IntegerData>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Renders as GeneratedJsonAdapter(IntegerData). The text names only the target type, never any
   * field values.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("IntegerData").append(')')
  }
}
