/*
 * Serializable TimelineKey variant keyed by a Long timelineId, unlike its sibling
 * NotInterestedTopicsMeTimeline, which carries only a null placeholder.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NotInterestedTopicsTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(notInterestedTopicsTimeline=$timelineId)"

  public companion object
}
