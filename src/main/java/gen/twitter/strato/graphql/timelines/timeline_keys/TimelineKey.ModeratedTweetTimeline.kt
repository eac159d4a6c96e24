package gen.twitter.strato.graphql.timelines.timeline_keys

import eg.e_2

/**
 * Any Long is accepted, with no range check on timelineId.
 */
@e_2
public data class ModeratedTweetTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(moderatedTweetTimeline=$timelineId)"

  public companion object
}
