/*
 * Serializable input in which every field has a default, so an empty object decodes. It holds a
 * String link, selected ids, searched and impressioned ids, and a Long-to-Int linger map. Only the
 * selected ids are non-nullable.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UserRecommendationsInput(

  val link: String = "",

  val selectedUserRecommendations: List<Long> = emptyList(),

  val searchedUsers: List<Long>? = emptyList(),

  val impressionedUsers: List<Long>? = emptyList(),

  val lingerTimesMillis: Map<Long, Int>? = emptyMap()

) {
  companion object {
  }
}
