package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * A union of various types of timeline entries.
 */
@Serializable
public sealed class TimelineEntry {
  /**
   * The one known variant; a when over TimelineEntry also needs Unknown.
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

  /** An entry this client does not know (SerializerFactory's TimelineEntry.Unknown). */
  @Serializable
  public data object Unknown : TimelineEntry()
}
