/*
 * Serializable TimelineKey variant holding a TopicId, with equality from the data class and a
 * custom toString label.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxCategoryPickerTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(nuxCategoryPickerTimeline=$topicId)"

  public companion object
}
