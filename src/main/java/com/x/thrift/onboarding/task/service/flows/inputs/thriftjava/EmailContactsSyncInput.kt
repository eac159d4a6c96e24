/*
 * Serializable input with one required InputLinkType link; it has no default, so decoding needs it
 * present.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EmailContactsSyncInput(
  @JvmField val link: InputLinkType
) {
  companion object
}
