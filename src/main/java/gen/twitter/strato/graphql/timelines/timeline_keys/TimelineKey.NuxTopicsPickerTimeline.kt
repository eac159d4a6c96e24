package gen.twitter.strato.graphql.timelines.timeline_keys

import eg.e_2

@e_2
public data class NuxTopicsPickerTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(nuxTopicsPickerTimeline=$topicId)"

  /**
   * The empty companion lets extension functions be called on the class name itself.
   */
  public companion object
}
