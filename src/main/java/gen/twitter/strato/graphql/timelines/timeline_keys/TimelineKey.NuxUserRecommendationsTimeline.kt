/*
 * Payload-free serializable TimelineKey variant whose Void? placeholder is null in practice,
 * making every instance equal to every other one.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxUserRecommendationsTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(nuxUserRecommendationsTimeline=$placeholder)"

  public companion object
}
