/*
 * Serializable TimelineKey variant holding one Long timelineId, rendered by toString as
 * "TimelineKey(membershipsTimeline=<id>)" for logs and debugging.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class MembershipsTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(membershipsTimeline=$timelineId)"

  public companion object
}
