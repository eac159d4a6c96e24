/*
 * Serializable TimelineKey variant keyed by a TopicId; toString embeds that TopicId's own string
 * form in the output.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NoteworthyAccountsTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(noteworthyAccountsTimeline=$topicId)"

  public companion object
}
