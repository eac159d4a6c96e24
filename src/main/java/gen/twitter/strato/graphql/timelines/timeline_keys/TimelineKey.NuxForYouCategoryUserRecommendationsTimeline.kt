/*
 * Payload-free serializable TimelineKey variant; placeholder is a Void?, so its value is null in
 * practice and toString prints "=null".
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxForYouCategoryUserRecommendationsTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String =
    "TimelineKey(nuxForYouCategoryUserRecommendationsTimeline=$placeholder)"

  public companion object
}
