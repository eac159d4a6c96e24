package gen.twitter.strato.graphql.timelines.timeline_keys

import eg.e_2

@e_2
public data class NoteworthyAccountsTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  /**
   * TopicId is printed through its own toString, so this output depends on that class.
   */
  public override fun toString(): String = "TimelineKey(noteworthyAccountsTimeline=$topicId)"

  public companion object
}
