package gen.twitter.strato.graphql.timelines.articles

import kotlinx.serialization.Serializable

/**
 * The payload of TimelineKey.ArticleTimeline. No file names its fields, so it holds none yet and decodes from an empty
 * object; instances compare equal.
 */
@Serializable
class ArticleTimeline {
    override fun equals(other: Any?): Boolean = other is ArticleTimeline

    override fun hashCode(): Int = 0

    override fun toString(): String = "ArticleTimeline()"
}
