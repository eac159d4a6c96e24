/*
 * Moshi JSON adapter type for JsInstrumentationResponse, extending JsonAdapterBase. The
 * initializer throws NullPointerException on every construction, and toString returns a constant
 * label that names JsInstrumentationResponse in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class JsInstrumentationResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<JsInstrumentationResponse>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("JsInstrumentationResponse").append(')')
  }
}
