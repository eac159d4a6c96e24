package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

internal class MultipleChoicePickerInputJsonAdapter(moshi: vc.c_2) : c_2<MultipleChoicePickerInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Renders as GeneratedJsonAdapter(MultipleChoicePickerInput). The label names the type only, not
   * its contents.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("MultipleChoicePickerInput").append(')')
  }
}
