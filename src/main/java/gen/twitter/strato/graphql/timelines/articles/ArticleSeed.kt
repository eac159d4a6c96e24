package gen.twitter.strato.graphql.timelines.articles

import kotlinx.serialization.Serializable

/** An article list's seed: its one field of [ArticleListSeedType] is the child serializer ServiceProviderFactory's index 17 makes (guess: named seedType). */
@Serializable
data class ArticleSeed(val seedType: ArticleListSeedType) {
    companion object
}
