package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable
import gen.twitter.strato.graphql.timelines.immersive_video.CarouselImmersiveVideoTimeline

/**
 * Closed set of timeline keys, so a `when` over TimelineKey is exhaustive without an else branch.
 * Data-class equality also compares the class, so BookmarksByTimeTimeline(1) never equals
 * BlueVerifiedFollowersTimeline(1).
 */
@Serializable
sealed class TimelineKey {
    /**
     * The payload type is fully qualified because this nested class is also named ArticleTimeline;
     * written unqualified, the name would resolve to this class itself.
     */
    @Serializable
    data class ArticleTimeline(val article: gen.twitter.strato.graphql.timelines.articles.ArticleTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        /**
         * Each variant overrides toString so that every key prints as
         * "TimelineKey(<variant>=<payload>)" rather than under its own class name. For example,
         * BookmarksByTimeTimeline(42) prints "TimelineKey(bookmarksByTimeTimeline=42)".
         */
        override fun toString(): String = "TimelineKey(articleTimeline=$article)"
    }

    /**
     * The payload type is qualified for the same reason as ArticleTimeline: the nested class
     * shares its name.
     */
    @Serializable
    data class ArticleTweetsTimeline(val articleTweets: gen.twitter.strato.graphql.timelines.articles.ArticleTweetsTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(articleTweetsTimeline=$articleTweets)"
    }

    /**
     * This variant carries only a Void placeholder, so it is told apart from the others by its
     * class, not by its data.
     */
    @Serializable
    data class AlphaSampleMixerTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(alphaSampleMixerTimeline=$placeholder)"
    }

    @Serializable
    data class BonusFollowTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bonusFollowTimeline=$placeholder)"
    }

    @Serializable
    data class BetaSampleMixerTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(betaSampleMixerTimeline=$placeholder)"
    }

    @Serializable
    data class CarouselImmersiveVideoExploreMixerTimeline(val carouselVideo: CarouselImmersiveVideoTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(carouselImmersiveVideoExploreMixerTimeline=$carouselVideo)"
    }

    @Serializable
    data class BookmarkTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkTimeline=$placeholder)"
    }

    @Serializable
    data class BookmarkTimelineV2(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkTimelineV2=$placeholder)"
    }

    @Serializable
    data class BookmarksByTimeTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarksByTimeTimeline=$timelineId)"
    }

    @Serializable
    data class BlueVerifiedFollowersTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(blueVerifiedFollowersTimeline=$timelineId)"
    }

    /**
     * The payload is the package-level BusinessProfileTeamTimeline, not this variant; the
     * qualified name keeps the two apart.
     */
    @Serializable
    data class BusinessProfileTeamTimeline(val businessProfileTeam: gen.twitter.strato.graphql.timelines.timeline_keys.BusinessProfileTeamTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(businessProfileTeamTimeline=$businessProfileTeam)"
    }

    @Serializable
    data class BirdwatchRankedGlobalTimeline(val globalKey: String) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(birdwatchRankedGlobalTimeline=$globalKey)"
    }

    @Serializable
    data class BlockingTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(blockingTimeline=$placeholder)"
    }

    @Serializable
    data class AllSubscribedListsTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(allSubscribedListsTimeline=$timelineId)"
    }

    @Serializable
    data class BookmarkCollectionTimeline(val collectionId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkCollectionTimeline=$collectionId)"
    }

    @Serializable
    data class CommerceShopTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(commerceShopTimeline=$timelineId)"
    }

    @Serializable
    data class CommunitiesTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(communitiesTimeline=$timelineId)"
    }
}
