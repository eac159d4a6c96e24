/*
 * Public serializable wrapper for one response string, which is empty when missing from the data.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class JsInstrumentationResponse(public val response: String = "") {
  public companion object
}
