/*
 * Serializable TimelineKey variant wrapping a Long timelineId; two instances are equal exactly
 * when their timelineId values match.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class ModeratedTweetTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(moderatedTweetTimeline=$timelineId)"

  public companion object
}
