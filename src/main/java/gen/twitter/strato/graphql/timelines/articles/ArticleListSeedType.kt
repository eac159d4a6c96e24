package gen.twitter.strato.graphql.timelines.articles

import kotlinx.serialization.Serializable

/** How an article list is seeded (app/providers/ServiceProviderFactory.kt builds its enum serializer). No file names its constants, so it holds none. */
@Serializable
enum class ArticleListSeedType {
    ;

    companion object
}
