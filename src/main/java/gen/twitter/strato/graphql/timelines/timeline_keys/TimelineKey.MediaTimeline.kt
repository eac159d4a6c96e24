package gen.twitter.strato.graphql.timelines.timeline_keys

import eg.e_2

/**
 * Replaces the generated form: MediaTimeline(42) prints "TimelineKey(mediaTimeline=42)".
 */
@e_2
public data class MediaTimeline(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(mediaTimeline=$timelineId)"

  public companion object
}
