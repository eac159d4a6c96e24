/*
 * Payload-free serializable TimelineKey variant; its Void? placeholder is null in practice, so
 * toString prints "notInterestedTopicsMeTimeline=null".
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NotInterestedTopicsMeTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(notInterestedTopicsMeTimeline=$placeholder)"

  public companion object
}
