/*
 * Moshi JSON adapter type for IntegerData, built on JsonAdapterBase. Its initializer throws
 * NullPointerException before the constructor can return, and toString gives a fixed label with
 * IntegerData in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class IntegerDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<IntegerData>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Builds the label from constant text only, so it reads no adapter state.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("IntegerData").append(')')
  }
}
