/*
 * Serializable flow input that carries one required InputLinkType link and nothing else.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class TweetActionListInput(

  val link: InputLinkType

) {
  companion object {
  }
}
