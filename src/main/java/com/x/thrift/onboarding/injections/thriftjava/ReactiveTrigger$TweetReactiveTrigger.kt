/*
 * Wraps a TweetReactiveTrigger as one ReactiveTrigger case, serialized under the fully qualified
 * serial name given here.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.TweetReactiveTrigger")
data class `ReactiveTrigger$TweetReactiveTrigger`(val tweetReactiveTrigger: TweetReactiveTrigger) : ReactiveTrigger() {
  /**
   * Prints the parent name, as the timeline-item trigger case also does.
   */
  override fun toString(): String = "ReactiveTrigger(tweetReactiveTrigger=$tweetReactiveTrigger)"
}
