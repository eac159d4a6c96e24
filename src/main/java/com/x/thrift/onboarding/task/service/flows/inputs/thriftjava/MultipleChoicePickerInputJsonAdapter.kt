/*
 * Moshi JSON adapter type for MultipleChoicePickerInput, extending JsonAdapterBase. The
 * initializer throws NullPointerException on construction, and toString returns a constant label
 * that names MultipleChoicePickerInput in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class MultipleChoicePickerInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<MultipleChoicePickerInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("MultipleChoicePickerInput").append(')')
  }
}
