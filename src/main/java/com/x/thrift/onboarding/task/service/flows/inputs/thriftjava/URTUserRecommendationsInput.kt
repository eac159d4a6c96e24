/*
 * Serializable input with a required link and selected user ids. Unlike the similar inputs here,
 * the ids default to null rather than an empty list.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class URTUserRecommendationsInput(

  val link: InputLinkType,

  val selectedUserRecommendations: List<Long>? = null

) {
  companion object {
  }
}
