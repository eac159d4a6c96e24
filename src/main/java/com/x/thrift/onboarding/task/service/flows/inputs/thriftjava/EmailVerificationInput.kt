/*
 * Serializable input of link, code and email strings, each of which may be left out on decode
 * because each defaults to empty.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationInput(
  @JvmField val link: String = "",
  @JvmField val code: String = "",
  @JvmField val email: String = ""
) {
  companion object
}
