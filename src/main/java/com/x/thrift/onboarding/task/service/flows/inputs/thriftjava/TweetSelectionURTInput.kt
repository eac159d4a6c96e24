/*
 * Serializable input with a required link and selected tweet ids. The ids default to an empty list
 * when absent, but an explicit null is kept as null.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class TweetSelectionURTInput(

  val link: InputLinkType,

  val selected_tweet_ids: List<Long>? = emptyList()

) {
  companion object {
  }
}
