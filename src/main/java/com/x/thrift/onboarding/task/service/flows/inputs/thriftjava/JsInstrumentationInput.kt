/*
 * Serializable input with a required link and an optional response string, which stays null when
 * not supplied.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class JsInstrumentationInput(
  public val link: InputLinkType,
  public val response: String? = null
) {
  public companion object
}
