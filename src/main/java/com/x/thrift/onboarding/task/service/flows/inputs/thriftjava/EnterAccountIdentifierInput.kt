/*
 * Serializable input holding only an InputLinkType link, which has no default and so is required
 * on decode.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EnterAccountIdentifierInput(
  @JvmField val link: InputLinkType
) {
  companion object
}
