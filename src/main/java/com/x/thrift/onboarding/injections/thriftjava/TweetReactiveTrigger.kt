package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * This struct define a user action that triggers the reaction.
 */
@Serializable
public data class TweetReactiveTrigger(
  public val tweetAction: TweetAction,
  public val reaction: TimelineReaction,
) {
  /**
   * Neither field has a default, so decoding fails when either one is missing.
   */
  public companion object
}
