/*
 * Serializable TimelineKey variant keyed by a TopicId, unlike the neighbouring category
 * recommendation keys, which hold only null placeholders.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
public data class NuxSingleInterestCategoryUserRecommendationsTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String =
    "TimelineKey(nuxSingleInterestCategoryUserRecommendationsTimeline=$topicId)"

  public companion object
}
