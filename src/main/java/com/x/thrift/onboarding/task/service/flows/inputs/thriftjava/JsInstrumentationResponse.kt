package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * response defaults to an empty string rather than null, unlike JsInstrumentationInput.
 */
@e_2
internal data class JsInstrumentationResponse(public val response: String = "") {
  public companion object
}
