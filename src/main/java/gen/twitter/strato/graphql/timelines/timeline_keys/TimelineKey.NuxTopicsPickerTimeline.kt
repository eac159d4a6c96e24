/*
 * Serializable TimelineKey variant wrapping a TopicId; toString prints
 * "TimelineKey(nuxTopicsPickerTimeline=<topicId>)" using TopicId's own string form.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxTopicsPickerTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(nuxTopicsPickerTimeline=$topicId)"

  public companion object
}
