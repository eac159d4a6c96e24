package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * A union of various types of timeline entries.
 */
@Serializable
public sealed class TimelineEntry {
  /**
   * This is the only variant, so a when over TimelineEntry is exhaustive with this one branch.
   */
  @Serializable
  public data class Tweet(
    public val tweet: TweetTimelineEntry,
  ) : TimelineEntry() {
    /**
     * Prints the parent union's name rather than Tweet.
     */
    public override fun toString(): String = "TimelineEntry(tweet=$tweet)"
  }
}
