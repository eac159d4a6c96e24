/*
 * Moshi JSON adapter type for InterestPickerInput, extending JsonAdapterBase. Its initializer
 * throws NullPointerException, and toString returns a constant label naming InterestPickerInput in
 * parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class InterestPickerInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<InterestPickerInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("InterestPickerInput").append(')')
  }
}
