/*
 * Serializable TimelineKey variant with only a Void? placeholder, null in practice, so all
 * instances compare equal as data classes.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxGeoCategoryUserRecommendationsTimeline(
  public val placeholder: Void?,
) : TimelineKey() {
  public override fun toString(): String =
    "TimelineKey(nuxGeoCategoryUserRecommendationsTimeline=$placeholder)"

  public companion object
}
