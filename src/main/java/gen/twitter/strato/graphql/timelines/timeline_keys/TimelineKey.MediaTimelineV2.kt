/*
 * Same shape as MediaTimeline, a serializable TimelineKey holding a Long timelineId; only the
 * toString label differs.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class MediaTimelineV2(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(mediaTimelineV2=$timelineId)"

  public companion object
}
