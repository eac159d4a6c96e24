/*
 * Serializable password input whose link defaults to empty while password and newPassword are
 * nullable and default to null, so every field may be left out on decode.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EnterPasswordInput(
  @JvmField val link: String = "",
  @JvmField val password: String? = null,
  @JvmField val newPassword: String? = null
) {
  companion object
}
