/*
 * Serializable TimelineKey variant carrying no data beyond a Void? placeholder, null in practice;
 * toString names the variant explicitly.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxPymkCategoryUserRecommendationsTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String =
    "TimelineKey(nuxPymkCategoryUserRecommendationsTimeline=$placeholder)"

  public companion object
}
