package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * response defaults to null here, unlike JsInstrumentationResponse, whose default is an empty
 * string.
 */
@e_2
internal data class JsInstrumentationInput(
  public val link: InputLinkType,
  public val response: String? = null
) {
  public companion object
}
