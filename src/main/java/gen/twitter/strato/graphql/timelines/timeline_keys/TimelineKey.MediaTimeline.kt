/*
 * Serializable TimelineKey variant keyed by a Long timelineId, printed as
 * "TimelineKey(mediaTimeline=<id>)" instead of the data-class default.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class MediaTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(mediaTimeline=$timelineId)"

  public companion object
}
