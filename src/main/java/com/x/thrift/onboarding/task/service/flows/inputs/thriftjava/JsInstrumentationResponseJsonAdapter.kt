package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

internal class JsInstrumentationResponseJsonAdapter(moshi: vc.c_2) : c_2<JsInstrumentationResponse>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Renders as GeneratedJsonAdapter(JsInstrumentationResponse). The label names the type only, not
   * any of its contents.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("JsInstrumentationResponse").append(')')
  }
}
