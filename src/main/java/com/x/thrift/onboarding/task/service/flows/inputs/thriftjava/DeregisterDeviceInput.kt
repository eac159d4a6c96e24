/*
 * Serializable holder for a device registration token, which defaults to empty when absent on
 * decode.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class DeregisterDeviceInput(
  @JvmField val deviceRegistrationToken: String = ""
) {
  companion object
}
