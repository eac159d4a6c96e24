/*
 * Moshi JSON adapter type for JsInstrumentationInput, extending JsonAdapterBase. Construction
 * throws NullPointerException from the initializer, and toString returns a constant label that
 * names JsInstrumentationInput in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class JsInstrumentationInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<JsInstrumentationInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("JsInstrumentationInput").append(')')
  }
}
