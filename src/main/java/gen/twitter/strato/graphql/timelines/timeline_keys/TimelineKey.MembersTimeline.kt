/*
 * Serializable TimelineKey variant carrying a Long timelineId; equality and hashing come from the
 * data class, printing from toString.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class MembersTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(membersTimeline=$timelineId)"

  public companion object
}
