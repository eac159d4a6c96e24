/*
 * Serializable input that carries only a required InputLinkType link.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUsersInput(

  val link: InputLinkType

) {
  companion object {
  }
}
