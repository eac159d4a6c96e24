package gen.twitter.strato.graphql.timelines.timeline_keys

import eg.e_2

/**
 * Unlike the placeholder-only Nux recommendation keys, this one carries a TopicId.
 */
@e_2
public data class NuxSingleInterestCategoryUserRecommendationsTimeline(
  public val topicId: TopicId,
) : TimelineKey() {
  public override fun toString(): String =
    "TimelineKey(nuxSingleInterestCategoryUserRecommendationsTimeline=$topicId)"

  public companion object
}
